// Stands in for an unidentified open library class that EmptyPlaceholder extends.
package unnamed;

public class rm1 {
}
