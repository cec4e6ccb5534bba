// Stands in for the State holding a lazy list's item info.
package unnamed;

public class LazyValue {
    public Object value;
}
