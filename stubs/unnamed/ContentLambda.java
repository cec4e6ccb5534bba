// The label of the 网络自检 button (ComposeLambda2 tag 8, ContentLambda tag 13): it follows the checking state.
package unnamed;

import androidx.compose.runtime.MutableState;

public class ContentLambda implements u50 {
    private final MutableState checking;

    public ContentLambda(MutableState checking, int tag) {
        this.checking = checking;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Labels.of(Boolean.TRUE.equals(checking.getValue()) ? "\u81ea\u68c0\u4e2d\u2026" : "\u7f51\u7edc\u81ea\u68c0").invoke(composer, changed);
    }
}
