package unnamed;

import java.util.Objects;

/**
 * The outlined steps of a Kotlin data class's hashCode and toString: each hash step adds the
 * field's hash to the running hash and multiplies by the factor.
 */
public final class FieldHelper {
    private FieldHelper() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static void appendStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static int mixHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** The draw context's size set back after a block drawn at another size. */
    public static void restoreSize(DrawingContext context, long sizeBits) {
        context.sizeBits = sizeBits;
    }
}
