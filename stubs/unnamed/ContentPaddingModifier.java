// Stands in for foundation's bringIntoViewRequester modifier element over ContentLayoutLambda's requester.
package unnamed;

import androidx.compose.ui.Modifier;

public class ContentPaddingModifier implements Modifier.Element {
    public ContentPaddingModifier(ContentPadding requester) {
    }
}
