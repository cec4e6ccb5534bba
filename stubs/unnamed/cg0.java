// Stands in for kotlin.reflect.KCallable under its obfuscated name.
package unnamed;

public interface cg0 {
}
