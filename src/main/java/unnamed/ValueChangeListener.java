package unnamed;

/** A one-argument function; the settings pages call kotlin's Function1 by this name. */
public interface ValueChangeListener<P, R> extends ValueFunction<P, R> {
}
