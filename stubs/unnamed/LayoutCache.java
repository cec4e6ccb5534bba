// Stands in for the state captured by foundation's rememberLazyListMeasurePolicy lambda.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;

public final class LayoutCache {
    public HorizontalAlignment horizontalArrangement;
    public VerticalArrangement verticalArrangement;
    public PaddingValues contentPadding;
    public boolean isVertical;
    public LazyListState state;
    public kotlin.reflect.KProperty0 itemProviderLambda;
    public Alignment.Horizontal horizontalAlignment;
    public Alignment.Vertical verticalAlignment;
    public CoroutineScope coroutineScope;
    public StickyItemsPlacement stickyItemsPlacement;
}
