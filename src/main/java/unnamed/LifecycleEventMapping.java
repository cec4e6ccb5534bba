/*
 * Builds once, during class initialization, an int array indexed by zl0 ordinal that gives
 * ON_CREATE through ON_ANY the codes 1 to 7, so a switch over zl0 can branch on these fixed codes.
 */
package unnamed;

// Switch lookup table for lifecycle events.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$zl0;

    static {
        int[] table = new int[zl0.values().length];
        // Each store is guarded on its own: a constant missing at run time throws NoSuchFieldError
        // and leaves only its own slot at 0, as do any constants not listed here.
        try {
            table[zl0.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[zl0.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[zl0.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[zl0.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[zl0.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[zl0.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[zl0.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$zl0 = table;
    }
}
