// Stands in for androidx.compose.ui.state.ToggleableState (an enum), which OnOffSwitchMap maps.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
