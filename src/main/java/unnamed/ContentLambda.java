package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Tag 13: the label of the 网络自检 button (ComposeLambda2 tag 8), which follows the checking
 * state. ContentLayoutLambda also builds it as the text field's inner content with nine
 * arguments; that library copy is never reached.
 */
public class ContentLambda implements Function2 {
    private final MutableState checking;

    public ContentLambda(MutableState checking, int tag) {
        this.checking = checking;
    }

    public ContentLambda(Overscroll manager, ScrollState state, boolean enabled, Function1 onTextLayout, ItemSpec value,
            OffsetMapping offsetMapping, Density density, int maxLines, int kind) {
        this.checking = null;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Labels.of(Boolean.TRUE.equals(checking.getValue()) ? "\u81ea\u68c0\u4e2d\u2026" : "\u7f51\u7edc\u81ea\u68c0").invoke(composer, changed);
    }
}
