// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource under the name the copies use.
package unnamed;

public interface InteractionState extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
