package unnamed;

/** A Compose modifier under the name the decompiled lambdas declare. */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
