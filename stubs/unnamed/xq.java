package unnamed;

// Stand-in for kotlin's CoroutineContext.Element under its obfuscated name.
public interface xq extends zq {
    Object getKey();
}
