// Stands in for the library scroller whose position ComposeLambda2 tag 10 moves (d = the current position).
package unnamed;

public class v61 {
    public float d;
}
