// Stands in for kotlin.reflect.KProperty (the delegated-property references of SemanticsPropertiesKt).
package unnamed;

public class PropertyRef {
}
