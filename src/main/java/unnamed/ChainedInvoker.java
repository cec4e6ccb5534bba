/*
 * Function1 that feeds one argument to two other functions in turn and returns Unit, discarding
 * both results.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChainedInvoker implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public ChainedInvoker(Function1 first, Function1 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object middle) {
        Unit unitValue = Unit.INSTANCE;
        if (mode != 0) {
            first.invoke(middle);
            second.invoke(middle);
        } else {
            first.invoke(middle);
            second.invoke(middle);
        }

        return unitValue;
    }
}
