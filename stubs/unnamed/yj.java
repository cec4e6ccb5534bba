// Stands in for an unidentified Kotlin fun interface of a library, the one ComparableKeyWrapper adapts.
package unnamed;

public interface yj {
}
