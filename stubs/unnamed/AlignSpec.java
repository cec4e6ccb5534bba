// Stands in for an unidentified R8-merged library class whose kinds 2 and 3 AlignSpecs holds.
package unnamed;

public final class AlignSpec {
    public final int kind;

    public AlignSpec(int kind) {
        this.kind = kind;
    }
}
