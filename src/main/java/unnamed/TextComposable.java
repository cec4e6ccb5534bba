/*
 * Captures the full argument list of a TextComposables.Text call as final fields and replays it
 * when invoked with a composer. invoke only null-checks its Integer argument, recomputes the two
 * changed-flag words from the stored ones, passes defaultMask through unchanged and returns Unit.
 * Each invocation therefore emits the same text with the same settings, whatever changed value the
 * caller supplies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument of one TextComposables.Text call, so the same text can be emitted again later with
 * identical values.
 */
public final class TextComposable implements Function2 {
    public final String text;
    public final Modifier style;
    public final long fontSize;
    public final long letterSpacing;
    public final FontWeight fontFamily;
    public final FontFamily fontWeight;
    public final long lineHeight;
    public final long textIndent;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyle textDirection;
    /**
     * The stored first flag word. invoke ORs it with 1 before the update, so the stored value
     * itself is never changed.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultMask;
    /**
     * Each argument is stored as it is passed, with no checks. The last parameter, defaultFlags,
     * becomes defaultMask.
     */
    public TextComposable(String text, Modifier style, long fontSize, long letterSpacing, FontWeight fontFamily, FontFamily fontWeight, long lineHeight, long textIndent, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle textDirection, int changedFlags, int changedFlags1, int defaultFlags) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textDirection = textDirection;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultMask = defaultFlags;
    }
    @Override
    public final Object invoke(Object composer, Object integer) {
        ComposeScope composer2 = (ComposeScope) composer;
        // Throws NullPointerException when the second argument is null. Its value is otherwise
        // unused.
        integer.getClass();
        // Bit 0 is set on the first flag word only. The second word goes through updateChangedFlags as stored,
        // and defaultMask is passed on unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The arguments go to Text in the same order in which the constructor stored them.
        TextComposables.Text(this.text, this.style, this.fontSize, this.letterSpacing, this.fontFamily, this.fontWeight, this.lineHeight, this.textIndent, this.overflow, this.softWrap, this.maxLines, this.minLines, this.textDirection, composer2, i, i2, this.defaultMask);
        return Unit.INSTANCE;
    }
}
