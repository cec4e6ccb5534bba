// Stands in for androidx.compose.ui.graphics.colorspace.Connector (its constructor here is private, and
// its transformToColor, a(long) here, is internal).
package unnamed;

public abstract class qo {
    public final dk source;
    public final dk destination;
    public final int renderIntent;

    public qo(dk source, dk destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long a(long color);
}
