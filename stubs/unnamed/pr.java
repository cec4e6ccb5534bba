// Stands in for kotlin.jvm.KotlinReflectionNotSupportedError under its obfuscated name.
package unnamed;

public class pr extends kotlin.jvm.KotlinReflectionNotSupportedError {
    public pr(String message) {
        super(message);
    }
}
