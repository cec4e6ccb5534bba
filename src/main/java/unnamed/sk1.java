package unnamed;

import kotlin.text.StringsKt;

/** kotlin-stdlib string functions under their obfuscated holder name: I = isBlank, S = take. */
public final class sk1 {
    private sk1() {
    }

    public static boolean I(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String S(String text, int count) {
        return StringsKt.take(text, count);
    }
}
