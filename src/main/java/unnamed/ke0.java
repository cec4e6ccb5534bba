package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** {@code Intrinsics.areEqual} and the button labels, under their obfuscated holder name. */
public final class ke0 {
    /** The label of the current account's button: log out. */
    public static final Object t = Labels.of("\u9000\u51fa\u767b\u5f55");
    /** The new-instance dialog's confirm. */
    public static final Object F = Labels.of("\u786e\u5b9a");
    /** The 下载加速 group's bench button. */
    public static final Object q = Labels.of("\u6d4b\u901f");

    private ke0() {
    }

    /**
     * Stand-in for the library layout composable (modifier, measure policy, content) whose restart
     * lambda is ComposeLambda2 tag 3; no code of the app builds that tag.
     */
    public static void f(androidx.compose.ui.Modifier modifier, wp1 policy, gm content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
