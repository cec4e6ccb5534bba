// Stands in for the float equality R8 outlines from Kotlin data classes (Float.compare(a, b) == 0).
package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
