// Stands in for the onDispose lambda of LazyLayoutItemContentFactory's cached item content.
package unnamed;

public class DisposeLambda {
    public DisposeLambda(int tag, Object captured) {
    }
}
