package unnamed;

/** The outlined tail of a Kotlin data class's toString, under the holder name the decompiled classes call. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
