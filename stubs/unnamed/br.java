package unnamed;

// Stand-in for kotlin's ContinuationInterceptor under its obfuscated name; x is its key.
public interface br extends xq {
    Object x = new Object();
}
