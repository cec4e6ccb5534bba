// Stands in for the runtime and text statics DispatchFunction kinds 8 and 9 call (mutableStateOf, resolveDefaults).
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static Object mutableValueOf(Object value) {
        throw new UnsupportedOperationException("StateUtils.mutableValueOf");
    }

    public static Object resolveStyle(TextStyleSpec style, Direction direction) {
        throw new UnsupportedOperationException("StateUtils.resolveStyle");
    }
}
