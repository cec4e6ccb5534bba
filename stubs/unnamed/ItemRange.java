// Stands in for foundation's heightInLines lambda captures (minLines, maxLines, textStyle).
package unnamed;

public class ItemRange {
    public ItemRange(int minLines, int maxLines, LazyLayoutInfo style) {
    }
}
