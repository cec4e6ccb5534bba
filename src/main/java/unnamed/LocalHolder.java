package unnamed;

public final class LocalHolder extends fl0 {
    /**
     * volatile makes a write by one thread visible to threads that later read instance.
     */
    public static volatile LocalHolder instance;
}
