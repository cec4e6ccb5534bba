// Stands in for foundation's TextFieldSize (the cached minimum text field size and its inputs).
package unnamed;

public class MinSizeCache {
    public Direction direction;
    public ScreenDensity density;
    public FontResolver fontResolver;
    public TextStyleSpec style;
    public Object typeface;
    public long minSize;
}
