// Stands in for the unidentified static int that the window-insets node reads before clearing its listeners.
package unnamed;

public final class dy1 {
    public static int a;

    private dy1() {
    }
}
