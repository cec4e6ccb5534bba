// Stands in for the result list of the library's segment-list splicing.
package unnamed;

import java.util.List;

public class SegmentList {
    public SegmentList(List<?> segments) {
    }
}
