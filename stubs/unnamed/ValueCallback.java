// Stands in for the text field's onValueChange (a kotlin Function1) as DispatchFunction kind 1 calls it.
package unnamed;

public interface ValueCallback {
    Object invoke(Object value);
}
