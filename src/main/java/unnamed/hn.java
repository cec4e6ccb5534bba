package unnamed;

/** The composer parameter type of the obfuscated lambda bodies; it passes on as a ComposeScope. */
public interface hn extends ComposeScope {
}
