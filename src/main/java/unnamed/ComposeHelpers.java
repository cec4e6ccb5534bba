package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater steps for the key hash as the project row calls them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set's write: remember the hash and set it on the node. */
    public static void updateHash(int hash, androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static void updateHashAndInit(int hash, androidx.compose.runtime.Composer composer, Function2 setter, androidx.compose.runtime.Composer initComposer, Function1 init) {
        NodeUpdater.set(composer, setter, hash);
        NodeUpdater.initialize(initComposer, init);
    }
}
