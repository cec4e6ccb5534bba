package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambdas chosen by tag: tag 3 is the lazy list's empty placement block; tags 21 to 29
 * are the download settings' callbacks (sources, mirror and manifest URLs, the threads and speed
 * sliders with their value labels, the target folder).
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int tag;

    public IndexedLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 21: return update(new TextStyleUpdate((String) value, 7));
            case 22: return update(new TextStyleUpdate((String) value, 10));
            case 23: return update(new TextStyleUpdate((String) value, 8));
            case 24: return update(new TextStyleUpdate((String) value, 5));
            case 25: return String.valueOf(Math.round((Float) value));
            case 26: return update(new FloatSettingUpdater((Float) value, 9));
            case 27: return Math.round((Float) value) == 0 ? "\u4e0d\u9650\u901f" : Math.round((Float) value) + " KB/s";
            case 28: return update(new FloatSettingUpdater((Float) value, 11));
            case 29: return update(new TextStyleUpdate((String) value, 12));
            default: return Unit.INSTANCE;
        }
    }

    private static Object update(Function1 updater) {
        SettingsStore.updateSettings(updater);
        return Unit.INSTANCE;
    }
}
