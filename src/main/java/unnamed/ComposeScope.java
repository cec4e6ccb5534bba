package unnamed;

/** The composer as the decompiled composables declare their parameter. */
public interface ComposeScope extends androidx.compose.runtime.Composer {
}
