/*
 * Binds each settings control to one store field through the second argument of its updater.
 * Boolean kinds use TextStyleUpdater, String kinds use StringSettingUpdater or TextStyleUpdate,
 * and kinds 2 and 26 use FloatSettingUpdater. Kinds 1, 25 and every value outside 0 to 28 instead
 * turn a Float into label text and change no settings. Two kinds with the same updater class and
 * code would write the same field.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by kind, fixed at construction. Setting kinds cast
 * obj to Boolean, Float or String, push exactly one update to SettingsStore and return
 * kotlin.Unit.INSTANCE. A null or mismatched obj throws on the cast or the unboxing.
 */
public final class SettingsAction implements Function1 {
    /**
     * Fixed in the constructor; values outside 0 to 28, including negatives, reach the default
     * label formatter.
     */
    public final int kind;

    public SettingsAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // TextStyleUpdater takes the field code first and the Boolean second. For example,
                // kind 0 writes code 12 and kind 3 writes code 24.
                SettingsStore.updateSettings(new TextStyleUpdater(12, booleanValue));
                result = unit;
                break;
            case 1:
                // Truncates toward zero before appending the percent sign; for example, 87.9f
                // gives "87%".
                return (int) ((Float) obj).floatValue() + "%";
            case 2:
                // FloatSettingUpdater takes the value first and the code second; kind 2 uses code
                // 10.
                FloatSettingUpdater update = new FloatSettingUpdater(((Float) obj).floatValue(), 10);
                SettingsStore.updateSettings(update);
                result = unit;
                break;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(24, booleanValue2));
                result = unit;
                break;
            case 4:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(16, booleanValue3));
                result = unit;
                break;
            case 5:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(8, booleanValue4));
                result = unit;
                break;
            case 6:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(26, booleanValue5));
                result = unit;
                break;
            case 7:
                String str = (String) obj;
                // Only kinds 7 and 13 use StringSettingUpdater, with codes 2 and 3; the other
                // String kinds use TextStyleUpdate.
                SettingsStore.updateSettings(new StringSettingUpdater(str, 2));
                result = unit;
                break;
            case 8:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(7, booleanValue6));
                result = unit;
                break;
            case 9:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(10, booleanValue7));
                result = unit;
                break;
            case 10:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(13, booleanValue8));
                result = unit;
                break;
            case 11:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(14, booleanValue9));
                result = unit;
                break;
            case 12:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(18, booleanValue10));
                result = unit;
                break;
            case 13:
                String str2 = (String) obj;
                SettingsStore.updateSettings(new StringSettingUpdater(str2, 3));
                result = unit;
                break;
            case 14:
                String str3 = (String) obj;
                SettingsStore.updateSettings(new TextStyleUpdate(str3, 17));
                result = unit;
                break;
            case 15:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(22, booleanValue11));
                result = unit;
                break;
            case 16:
                String str4 = (String) obj;
                // Uses the number 13 like kind 10, but through TextStyleUpdate instead of
                // TextStyleUpdater.
                SettingsStore.updateSettings(new TextStyleUpdate(str4, 13));
                result = unit;
                break;
            case 17:
                String str5 = (String) obj;
                SettingsStore.updateSettings(new TextStyleUpdate(str5, 14));
                result = unit;
                break;
            case 18:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(25, booleanValue12));
                result = unit;
                break;
            case 19:
                String str6 = (String) obj;
                TextStyleUpdate update2 = new TextStyleUpdate(str6, 19);
                SettingsStore.updateSettings(update2);
                result = unit;
                break;
            case 20:
                boolean booleanValue13 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(9, booleanValue13));
                result = unit;
                break;
            case 21:
                boolean booleanValue14 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(15, booleanValue14));
                result = unit;
                break;
            case 22:
                boolean booleanValue15 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(28, booleanValue15));
                result = unit;
                break;
            case 23:
                boolean booleanValue16 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(19, booleanValue16));
                result = unit;
                break;
            case 24:
                boolean booleanValue17 = ((Boolean) obj).booleanValue();
                SettingsStore.updateSettings(new TextStyleUpdater(27, booleanValue17));
                result = unit;
                break;
            case 25:
                // Uses the same truncation as kind 1 with a fixed suffix after a space; for
                // example, 3.7f gives 3 followed by the suffix.
                return ((int) ((Float) obj).floatValue()) + " 列";
            case 26:
                // The second Float setting, with code 8 where kind 2 uses code 10.
                FloatSettingUpdater update3 = new FloatSettingUpdater(((Float) obj).floatValue(), 8);
                SettingsStore.updateSettings(update3);
                result = unit;
                break;
            case 27:
                String str7 = (String) obj;
                SettingsStore.updateSettings(new TextStyleUpdate(str7, 25));
                result = unit;
                break;
            case 28:
                String str8 = (String) obj;
                SettingsStore.updateSettings(new TextStyleUpdate(str8, 20));
                result = unit;
                break;
            default:
                // Formats like kind 25 with another suffix; an obj that is not a Float throws on
                // the cast.
                return ((int) ((Float) obj).floatValue()) + " 行";
        }
        // Only the update cases reach here, and they always return Unit.
        return result;
    }
}
