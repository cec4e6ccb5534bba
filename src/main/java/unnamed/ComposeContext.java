package unnamed;

/** The composer parameter type of the content callbacks. */
public interface ComposeContext extends androidx.compose.runtime.Composer {
}
