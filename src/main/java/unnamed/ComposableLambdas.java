package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.input.VisualTransformation;

/** {@code rememberComposableLambda} for decompiled content: the lambda runs with the bridge composer. */
public class ComposableLambdas {
    ComposableLambdas() {
    }

    /** The text field copy's remembered visual transformation result; only ContentLayoutLambda calls it. */
    public static SlotProvider rememberSlotProvider(VisualTransformation transformation, Anchor text) {
        throw new UnsupportedOperationException("ComposableLambdas.rememberSlotProvider");
    }

    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, Composer.content(block), composer, 0);
    }
}
