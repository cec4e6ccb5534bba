package unnamed;

import java.util.Collection;
import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin-stdlib collection functions under their obfuscated holder name: A = listOf, l =
 * collectionSizeOrDefault(10); E = Modifier.then.
 */
public final class qj {
    private qj() {
    }

    public static <T> List<T> A(T[] items) {
        return ArraysKt.asList(items);
    }

    public static int l(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static Modifier E(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /**
     * Stand-in for the library modifier taking a callback that ComposeLambda2 tag 0 (a library
     * Box, built by no code of the app) adds; the modifier is returned as is.
     */
    public static Modifier E(Modifier modifier, Function1 callback) {
        return modifier;
    }

    /** getLastIndex. */
    public static int w(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }
}
