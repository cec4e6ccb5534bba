package unnamed;

// Stand-in for a library value holder under its obfuscated name; g reads its int.
public interface tz0 {
    int g();
}
