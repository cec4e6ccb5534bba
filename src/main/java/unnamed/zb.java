package unnamed;

/** A spaced arrangement, {@code Arrangement.spacedBy(space)}, under its obfuscated name. */
public final class zb {
    public final float space;
    public final vb alignment;

    public zb(float space, vb alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
