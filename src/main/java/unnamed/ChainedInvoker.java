package unnamed;

/**
 * Calls first and then second with the same argument and returns Unit, discarding both results.
 */
public final class ChainedInvoker implements OneArgFunction {
    public final int mode;
    public final OneArgFunction first;
    public final OneArgFunction second;

    public ChainedInvoker(OneArgFunction first, OneArgFunction second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object middle) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Both branches are identical, so mode does not change the behaviour.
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
