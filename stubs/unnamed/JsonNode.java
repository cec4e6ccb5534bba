// Stands in for com.google.gson.JsonElement: isEmpty, count, longValue and text are getAsBoolean, getAsInt,
// getAsLong and getAsString.
package unnamed;

public abstract class JsonNode {
    public boolean isEmpty() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int count() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long longValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String text() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
