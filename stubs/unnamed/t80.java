// Stands in for androidx.compose.ui.layout.Ruler (a is its calculation, b picks vertical or horizontal).
package unnamed;

public class t80 {
    public u50 a;
    public int b;
}
