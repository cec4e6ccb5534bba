package unnamed;

/**
 * Button labels and requireView under their obfuscated holder name; l, m and n are the labels of
 * the three appearance presets.
 */
public final class mg0 {
    public static final Object l = Labels.of("\u8ddf\u968f\u7cfb\u7edf");
    public static final Object m = Labels.of("\u6df1\u8272");
    public static final Object n = Labels.of("\u6d45\u8272");
    /** The 音乐来源 group's local music picker button. */
    public static final Object t = Labels.of("\u9009\u62e9\u97f3\u4e50");

    private mg0() {
    }

    /** requireView of a Modifier.Node (the library copies' nodes). */
    public static android.view.View J(Object node) {
        return androidx.compose.ui.node.DelegatableNode_androidKt.requireView((androidx.compose.ui.node.DelegatableNode) node);
    }
}
