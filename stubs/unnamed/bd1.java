// Stands in for the library scroll logic ComposeLambda2 tag 10 dispatches a scroll delta through.
package unnamed;

public class bd1 {
    public Object k;

    public long d(float value) {
        return 0L;
    }

    public long h(long value) {
        return value;
    }

    public float d(long value) {
        return 0f;
    }

    public long g(long value) {
        return value;
    }

    public long c(Object scope, long delta, int source) {
        return delta;
    }
}
