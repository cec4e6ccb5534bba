package unnamed;

import java.util.Map;

// Stand-in for a library map holder under its obfuscated name; d returns its map.
public interface el0 {
    Map d();
}
