// Stands in for androidx.compose.foundation.IndicationNodeFactory under the name the copies use.
package unnamed;

public interface IndicationNode extends androidx.compose.foundation.IndicationNodeFactory {
}
