// Stands in for the outlined hash steps of Kotlin data classes (running hash plus field hash, times factor).
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static int hashWithString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
