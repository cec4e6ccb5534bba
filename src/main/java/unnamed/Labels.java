package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A button's content: its label as a Text. */
public final class Labels implements Function2 {
    /** The current account's button. */
    public static final Labels logOut = of("\u9000\u51fa\u767b\u5f55");
    /** The confirm of the new-instance and text-input dialogs. */
    public static final Labels confirm = of("\u786e\u5b9a");
    /** The 下载加速 group's bench button. */
    public static final Labels speedTest = of("\u6d4b\u901f");
    /** The three appearance presets. */
    public static final Labels followSystem = of("\u8ddf\u968f\u7cfb\u7edf");
    public static final Labels dark = of("\u6df1\u8272");
    public static final Labels light = of("\u6d45\u8272");
    /** The 音乐来源 group's local music picker button. */
    public static final Labels pickMusic = of("\u9009\u62e9\u97f3\u4e50");

    private final String text;

    private Labels(String text) {
        this.text = text;
    }

    public static Labels of(String text) {
        return new Labels(text);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every Text parameter but the text keeps its default (bits 1 to 17).
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
