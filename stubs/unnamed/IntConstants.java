// Stands in for the unidentified library constant that Defaults2 reads before building its Adapter.
package unnamed;

public final class IntConstants {
    public static final int DEFAULT = 0;
}
