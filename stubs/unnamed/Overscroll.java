// Stands in for foundation's TextFieldSelectionManager as ContentLayoutLambda captures it; only named as a type.
package unnamed;

public class Overscroll {
}
