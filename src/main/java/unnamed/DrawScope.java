package unnamed;

/**
 * The semantics property receiver (SemanticsPropertyReceiver) under the name the decompiled
 * classes use; its keys are {@link StrokeStyle}.
 */
public interface DrawScope {
    void set(StrokeStyle key, Object value);
}
