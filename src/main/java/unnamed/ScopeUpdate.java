package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope under the field name the navigation screens assign. */
public final class ScopeUpdate extends ScopeUpdateScope {
    public Function2 updater;

    @Override
    Function2 body() {
        return updater != null ? updater : block;
    }
}
