package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The appearance presets' clicks: tags 7, 8 and 9 set the theme mode to system, dark and light. */
public final class ClickActionLambda implements Function0 {
    private final int tag;

    public ClickActionLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        String mode = tag == 7 ? "system" : tag == 8 ? "dark" : "light";
        SettingsStore.updateSettings(new TextStyleUpdate(mode, 28));
        return Unit.INSTANCE;
    }
}
