// Stands in for the source of following segments in the library's segment-list splicing.
package unnamed;

import java.util.List;

public class SegmentSource {
    public List<?> segmentsFrom(Integer styleId) {
        throw new UnsupportedOperationException("SegmentSource.segmentsFrom");
    }
}
