package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its obfuscated holder name. */
public final class zv1 {
    public static final Unit a = Unit.INSTANCE;

    private zv1() {
    }
}
