package unnamed;

// Stand-in for kotlin's CoroutineContext under its obfuscated name: n = get, v = minusKey, l = plus.
public interface zq {
    Object n(Object key);

    zq v(Object key);

    zq l(zq context);
}
