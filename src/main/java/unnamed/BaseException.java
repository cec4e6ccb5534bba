/*
 * Provides a JSON parse error type whose three constructors pass message, cause or both straight
 * to Gson's JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

/** Gson's JsonParseException under the name ConfigException extends. */
public class BaseException extends JsonParseException {
    public BaseException(String msg) {
        super(msg);
    }

    public BaseException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
