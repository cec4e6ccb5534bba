/*
 * Builds one shared Adapter at class load from 13 and a new ActionFactory(9).
 */
package unnamed;

public abstract class Defaults2 {
    public static final Adapter DEFAULT_INSTANCE;

    static {
        int constant = IntConstants.DEFAULT;
        ActionFactory newInstance = new ActionFactory(9);
        DEFAULT_INSTANCE = new Adapter(13, newInstance);
    }
}
