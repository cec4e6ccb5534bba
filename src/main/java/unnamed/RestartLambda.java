package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the settings screen and its sections, chosen by tag: 18 home, 19
 * personalize, 20 and 25 the settings screen, 21 launch, 22 hidden pages, 23 title bar, 24 launch
 * options, 26 hidden buttons, 27 basic; each reruns with the same changed flags.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    private final int changed;
    private final int tag;

    public RestartLambda(int changed, int tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeScope scope = (ComposeScope) composer;
        int flags = IntUtils.updateChangedFlags(changed | 1);
        switch (tag) {
            case 18: SettingsPages.homeSection(scope, flags); break;
            case 19: SettingsPages.personalizeSection(scope, flags); break;
            case 21: SettingsPages.launchSection(scope, flags); break;
            case 22: SettingsPages.hidePageSection(scope, flags); break;
            case 23: SettingsPages.titlebarSection(scope, flags); break;
            case 24: SettingsPages.launchOptionsSection(scope, flags); break;
            case 26: SettingsPages.hideButtonSection(scope, flags); break;
            case 27: SettingsPages.basicSection(scope, flags); break;
            default: SettingsPages.settingsScreen(scope, flags); break;
        }
        return Unit.INSTANCE;
    }
}
