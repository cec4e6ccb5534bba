package unnamed;

// Stand-in for a library map entry under its obfuscated name: e holds the pair of values.
public final class bl0 {
    public Pair e;

    public static final class Pair {
        public Object b;
        public Object c;
    }
}
