package unnamed;

/** The composer parameter type of the obfuscated lambda bodies. */
public interface hn extends androidx.compose.runtime.Composer {
}
