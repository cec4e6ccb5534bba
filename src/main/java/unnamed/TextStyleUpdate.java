/*
 * Turns one stored string into a change to a configuration object, with the kind of change chosen
 * by an integer tag fixed at construction. Most tags build a new LauncherSettings through
 * LauncherSettings.copy, with the string placed at a tag-specific argument position. Two tags
 * parse the string as an int and fall back to a constant when parsing fails. Both fields are
 * final, so one instance can be applied to any number of configuration objects.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TextStyleUpdate implements Function1 {
    /**
     * This string is what every tag applies; it reaches copy or the DrawScope unchanged, except
     * for tags 13 and 14, which parse it first.
     */
    public final String value;
    /**
     * Selects the case in invoke: 0 through 28 have their own cases, and any other value falls to
     * the default case.
     */
    public final int tag;

    /**
     * Neither argument is checked; a tag with no case of its own is still accepted and later
     * handled by the default branch.
     */
    public TextStyleUpdate(String value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    /**
     * Tags 1 and 3 expect a DrawScope, change it in place and return kotlin.Unit.INSTANCE. Every
     * other tag, including negative tags and tags above 28, expects a LauncherSettings and returns
     * the result of LauncherSettings.copy. A conf of the other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object conf) {
        // Every LauncherSettings case passes the same zero, false and null placeholders. Each
        // differs only in which argument carries value (or its parsed int) and in the three
        // trailing ints. In each case exactly one of those ints moves off -1, -1, 524287, and only
        // by one cleared bit.
        switch (tag) {
            // value goes in as the 80th argument after conf; the last int is 458751, which is
            // 524287 - 65536, so bit 16 is the one cleared.
            case 0: {
                LauncherSettings plainConf = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, value, null,
                        false, -1, -1, 458751);
            }
            case 1: {
                // The DrawScope is changed in place, and the break leads to kotlin.Unit.INSTANCE
                // rather than a new object.
                DrawScope pathConfig = (DrawScope) conf;
                {
                    StrokeStyle textKey = StrokeStyles.TEXT;
                    PropertyRef property = ShapeDrawer.PROPERTIES[2];
                    // value is stored exactly as given, with no parsing or list wrapping, unlike
                    // tag 3, which wraps it in a list under a different key.
                    pathConfig.set(textKey, value);
                }
                break;
            }
            // value goes in as the 79th argument after conf; the last int is 491519, which is
            // 524287 - 32768, so bit 15 is cleared.
            case 2: {
                LauncherSettings plainConf3 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf3, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, value, null, null,
                        false, -1, -1, 491519);
            }
            case 3: {
                DrawScope pathConfig13 = (DrawScope) conf;
                {
                    PropertyRef[] properties = ShapeDrawer.PROPERTIES;
                    // listOf with a single argument gives a one-element read-only list, so value
                    // becomes the sole entry stored under TEXT_LIST.
                    pathConfig13.set(StrokeStyles.TEXT_LIST, kotlin.collections.CollectionsKt.listOf(value));
                    // setKind runs only after the list is stored, so by the time invoke returns,
                    // the DrawScope holds both the list and the new kind.
                    ShapeDrawer.setKind(pathConfig13, 5);
                }
                break;
            }
            // value goes in as the 81st argument after conf; the last int is 393215, which is
            // 524287 - 131072, so bit 17 is cleared.
            case 4: {
                LauncherSettings plainConf4 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf4, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, value,
                        false, -1, -1, 393215);
            }
            // value goes in as the 61st argument after conf; the middle int is -536870913, which
            // equals ~(1 << 29), so bit 29 is cleared.
            case 5: {
                LauncherSettings plainConf5 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf5, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, value, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -536870913, 524287);
            }
            // value goes in as the 75th argument after conf; the last int is 522239, which is
            // 524287 - 2048, so bit 11 is cleared.
            case 6: {
                LauncherSettings plainConf6 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf6, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, value, 0, false, false, null, null, null,
                        false, -1, -1, 522239);
            }
            // value goes in as the 58th argument after conf; the middle int is -67108865, which
            // equals ~(1 << 26), so bit 26 is cleared.
            case 7: {
                LauncherSettings plainConf7 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf7, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0.0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        value, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -67108865, 524287);
            }
            // value goes in as the 60th argument after conf; the middle int is -268435457, which
            // equals ~(1 << 28), so bit 28 is cleared.
            case 8: {
                LauncherSettings plainConf8 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf8, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0.0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, value, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -268435457, 524287);
            }
            // value goes in as the 74th argument after conf; the last int is 523263, which is
            // 524287 - 1024, so bit 10 is cleared.
            case 9: {
                LauncherSettings plainConf9 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf9, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0.0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        value, null, 0, false, false, null, null, null,
                        false, -1, -1, 523263);
            }
            // value goes in as the 59th argument after conf; the middle int is -134217729, which
            // equals ~(1 << 27), so bit 27 is cleared.
            case 10: {
                LauncherSettings plainConf10 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf10, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, value, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -134217729, 524287);
            }
            // value goes in as the 73rd argument after conf; the last int is 523775, which is
            // 524287 - 512, so bit 9 is cleared.
            case 11: {
                LauncherSettings plainConf11 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf11, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, value,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -1, 523775);
            }
            // value goes in as the 70th argument after conf; the last int is 524223, which is
            // 524287 - 64, so bit 6 is cleared.
            case 12: {
                LauncherSettings plainConf12 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf12, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, value, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -1, 524223);
            }
            // Unlike the string cases, this one passes an int as the 7th argument after conf; the
            // first trailing int is -65, which equals ~(1 << 6).
            case 13: {
                LauncherSettings plainConf13 = (LauncherSettings) conf;
                // toIntOrNull returns null instead of throwing. "600" gives 600, while "abc",
                // "12.5" or "3000000000" (beyond Int range) give null, and 854 is used instead.
                Integer integer = kotlin.text.StringsKt.toIntOrNull(value);
                // The parsed int is not range-checked, so "-7" reaches copy as -7 and "0" as 0.
                return LauncherSettings.copy(plainConf13, 0, 0, null, null, null, null, integer != null ? integer : 854, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -65, -1, 524287);
            }
            // Same parsing path as tag 13, but the int goes in as the 8th argument after conf; the
            // first trailing int is -129, which equals ~(1 << 7).
            case 14: {
                LauncherSettings plainConf14 = (LauncherSettings) conf;
                // Here the fallback is 480: "1080" gives 1080, while "x" or an out-of-range number
                // gives 480.
                Integer integer = kotlin.text.StringsKt.toIntOrNull(value);
                return LauncherSettings.copy(plainConf14, 0, 0, null, null, null, null, 0,
                        integer != null ? integer : 480,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -129, -1, 524287);
            }
            // value goes in as the 16th argument after conf; the first int is -32769, which equals
            // ~(1 << 15), so bit 15 is cleared.
            case 15: {
                LauncherSettings plainConf15 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf15, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, value, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -32769, -1, 524287);
            }
            // value goes in as the 15th argument after conf; the first int is -16385, which equals
            // ~(1 << 14), so bit 14 is cleared.
            case 16: {
                LauncherSettings plainConf16 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf16, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, value, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -16385, -1, 524287);
            }
            // value goes in as the 40th argument after conf. The middle int is -129, so bit 7 of
            // the middle int is cleared, where tag 14 clears bit 7 of the first.
            case 17: {
                LauncherSettings plainConf17 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf17, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, value, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -129, 524287);
            }
            // value goes in as the 28th argument after conf. The first int is -134217729, which
            // equals ~(1 << 27); tag 10 uses the same constant, but in the middle slot.
            case 18: {
                LauncherSettings plainConf18 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf18, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, value, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -134217729, -1, 524287);
            }
            // value goes in as the 11th argument after conf; the first int is -1025, which equals
            // ~(1 << 10), so bit 10 is cleared.
            case 19: {
                LauncherSettings plainConf19 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf19, 0, 0, null, null, null, null, 0, 0,
                        false, false, value, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1025, -1, 524287);
            }
            // value goes in as the 23rd argument after conf; the first int is -4194305, which
            // equals ~(1 << 22), so bit 22 is cleared.
            case 20: {
                LauncherSettings plainConf20 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf20, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0.0f, null, value, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -4194305, -1, 524287);
            }
            // value goes in as the 34th argument after conf; the middle int is -3, which equals
            // ~(1 << 1), so bit 1 is cleared.
            case 21: {
                LauncherSettings plainConf21 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf21, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, value,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -1, -3, 524287);
            }
            // value goes in as the 3rd argument after conf, the earliest position any case uses;
            // the first int is -5, which equals ~(1 << 2).
            case 22: {
                LauncherSettings plainConf22 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf22, 0, 0, value, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -5, -1, 524287);
            }
            // value goes in as the 26th argument after conf; the first int is -33554433, which
            // equals ~(1 << 25), so bit 25 is cleared.
            case 23: {
                LauncherSettings plainConf23 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf23, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, value,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -33554433, -1, 524287);
            }
            // value goes in as the 17th argument after conf; the first int is -65537, which equals
            // ~(1 << 16), so bit 16 is cleared.
            case 24: {
                LauncherSettings plainConf24 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf24, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, value, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -65537, -1, 524287);
            }
            // value goes in as the 22nd argument after conf; the first int is -2097153, which
            // equals ~(1 << 21), so bit 21 is cleared.
            case 25: {
                LauncherSettings plainConf25 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf25, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, value, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -2097153, -1, 524287);
            }
            // value goes in as the 32nd argument after conf; Integer.MAX_VALUE is -1 with only the
            // sign bit, bit 31, cleared.
            case 26: {
                LauncherSettings plainConf26 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf26, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, value, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, Integer.MAX_VALUE, -1, 524287);
            }
            // value goes in as the 4th argument after conf; the first int is -9, which equals ~(1
            // << 3), so bit 3 is cleared.
            case 27: {
                LauncherSettings plainConf27 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf27, 0, 0, null, value, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -9, -1, 524287);
            }
            // value goes in as the 19th argument after conf; the first int is -262145, which
            // equals ~(1 << 18), so bit 18 is cleared.
            case 28: {
                LauncherSettings plainConf28 = (LauncherSettings) conf;
                return LauncherSettings.copy(plainConf28, 0, 0, null, null, null, null, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        value, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -262145, -1, 524287);
            }
            // value goes in as the 6th argument after conf, and the first int is -33, which equals
            // ~(1 << 5). An unlisted tag such as 29 therefore yields a copy rather than an error,
            // as long as conf is a LauncherSettings.
            default: {
                LauncherSettings defaultConf = (LauncherSettings) conf;
                return LauncherSettings.copy(defaultConf, 0, 0, null, null, null, value, 0, 0,
                        false, false, null, false, false, null, null, null, null, null,
                        null, 0, 0f, null, null, 0, null, null,
                        null, null, 0, 0, false, null, null, null,
                        0, false, false, false, null, null, null,
                        false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, false, false,
                        null, null, null, null, 0, false, 0, 0,
                        false, null, 0L, 0, null, false, null, null,
                        null, null, 0, false, false, null, null, null,
                        false, -33, -1, 524287);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
