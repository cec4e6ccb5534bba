// Stands in for an unidentified foundation layout node with an orientation, as DispatchFunction kind 7 reads it.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public class OrientedNode {
    public Orientation orientation;
}
