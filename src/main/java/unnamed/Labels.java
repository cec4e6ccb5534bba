package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A button's content: its label as a Text. */
public final class Labels implements Function2 {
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
