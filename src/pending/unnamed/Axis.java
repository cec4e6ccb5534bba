package unnamed;

public enum Axis {
    Width,
    Height;

    /**
     * Built once from values(), in declaration order: Width, then Height.
     */
    private static final EnumEntries entries = CollectionUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
