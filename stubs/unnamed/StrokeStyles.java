// Stands in for androidx.compose.ui.semantics.SemanticsProperties (the keys the decompiled semantics blocks set).
package unnamed;

public final class StrokeStyles {
    public static final StrokeStyle TEXT = new StrokeStyle("PaneTitle");
    public static final StrokeStyle TEXT_LIST = new StrokeStyle("ContentDescription");
    public static final StrokeStyle ROLE = new StrokeStyle("Role");
}
