// Stands in for okhttp3.Call, what ua.a returns.
package unnamed;

public interface dx1 {
}
