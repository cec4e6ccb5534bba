// Stands in for androidx.lifecycle.Lifecycle.Event (an enum), which LifecycleEventMapping maps.
package unnamed;

public enum zl0 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
