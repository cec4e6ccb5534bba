// Stands in for the segment collector of the library's segment-list splicing.
package unnamed;

import java.util.List;

public class TextSegments {
    public static List<?> collect(TextCursor cursor, Object a, int position, Object b) {
        throw new UnsupportedOperationException("TextSegments.collect");
    }
}
