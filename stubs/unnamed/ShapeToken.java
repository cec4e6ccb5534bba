// Stands in for material3's ShapeKeyTokens, the kind of ButtonDefaults' shape.
package unnamed;

public enum ShapeToken {
    CornerFull
}
