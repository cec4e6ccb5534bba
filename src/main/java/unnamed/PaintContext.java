package unnamed;

/** A value getter (kotlin's () -> T shape) under the name the decompiled classes use. */
public interface PaintContext {
    Object get();
}
