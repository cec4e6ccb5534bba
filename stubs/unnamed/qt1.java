// Stands in for okhttp3.Request (final), the argument of ua.a.
package unnamed;

public final class qt1 {
}
