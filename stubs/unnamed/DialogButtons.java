// Stands in for a Compose library composable taking two actions (tag 7 restart lambda).
package unnamed;

public final class DialogButtons {
    private DialogButtons() {
    }

    public static void render(Action first, Action second, ComposeScope composer, int changed) {
    }
}
