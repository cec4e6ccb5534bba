// Stands in for androidx.compose.runtime.SlotWriter as the segment splicing moves it.
package unnamed;

public class TextCursor {
    public int position;

    public void advance(int amount) {
        throw new UnsupportedOperationException("TextCursor.advance");
    }

    public int positionOf(Anchor anchor) {
        throw new UnsupportedOperationException("TextCursor.positionOf");
    }
}
