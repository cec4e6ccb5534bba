// Stands in for one segment (offset, style id) of the library's segment-list splicing.
package unnamed;

public class Segment {
    public final int offset;
    public final Integer styleId;

    public Segment(int offset, Object unused, Integer styleId) {
        this.offset = offset;
        this.styleId = styleId;
    }
}
