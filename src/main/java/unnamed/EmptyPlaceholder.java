/*
 * Declares a final subclass of rm1 that adds no members.
 */
package unnamed;

public final class EmptyPlaceholder extends rm1 {
}
