package unnamed;

/** Updater steps for the key hash as the project row calls them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set's write: remember the hash and set it on the node. */
    public static void updateHash(int hash, androidx.compose.runtime.Composer composer, Object value, SharedLambda setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static void updateHashAndInit(int hash, androidx.compose.runtime.Composer composer, SharedLambda setter, androidx.compose.runtime.Composer initComposer, NodeInit init) {
        NodeUpdater.set(composer, setter, hash);
        NodeUpdater.initialize(initComposer, init);
    }
}
