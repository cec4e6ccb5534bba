// Stands in for androidx.compose.foundation.text.modifiers.ParagraphLayoutCache.
package unnamed;

public final class pz0 {
}
