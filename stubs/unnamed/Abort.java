// Stands in for kotlin.KotlinNothingValueException thrown after a Nothing-returning call.
package unnamed;

public final class Abort {
    private Abort() {
    }

    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
