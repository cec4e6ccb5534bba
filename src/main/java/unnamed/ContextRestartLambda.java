package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the settings sections that take the context: tag 1 reruns
 * SettingsPages.musicSection, tag 2 SettingsPages.backgroundSection, with the same context and
 * changed flags.
 */
public final class ContextRestartLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final int changed;
    private final int tag;

    public ContextRestartLambda(Context context, int changed, int tag) {
        this.context = context;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = IntUtils.updateChangedFlags(changed | 1);
        if (tag == 1) {
            SettingsPages.musicSection(context, (ComposeScope) composer, flags);
        } else {
            SettingsPages.backgroundSection(context, (ComposeScope) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
