/*
 * Two shared AlignSpec constants, created once at class load from values 2 and 3.
 */
package unnamed;

public final class AlignSpecs {

    public static final AlignSpec startSpec;
    public static final AlignSpec endSpec;

    static {
        startSpec = new AlignSpec(2);
        endSpec = new AlignSpec(3);
    }

}
