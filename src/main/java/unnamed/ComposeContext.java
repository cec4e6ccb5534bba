package unnamed;

/** The composer parameter type of the content callbacks; it passes on as a ComposeScope. */
public interface ComposeContext extends ComposeScope {
}
