// Stands in for kotlin.reflect.KProperty under the name ShapeDrawer's table uses.
package unnamed;

public interface DrawOption<V> extends kotlin.reflect.KProperty<V> {
}
