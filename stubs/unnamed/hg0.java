// Stands in for kotlin.reflect.KMutableProperty1 under its obfuscated name.
package unnamed;

public interface hg0 extends cg0 {
}
