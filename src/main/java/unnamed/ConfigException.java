/*
 * Exception type that passes a message, a cause, or both straight to BaseException.
 */
package unnamed;

public final class ConfigException extends BaseException {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }

    public ConfigException(Throwable th) {
        super(th);
    }
}
