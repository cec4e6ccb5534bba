// Stands in for the R8-outlined string builder start of the library copies' messages.
package unnamed;

public final class y2 {
    private y2() {
    }

    public static StringBuilder o(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
