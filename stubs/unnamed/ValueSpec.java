// Stands in for androidx.compose.animation.core.SpringSpec (final), as BringIntoViewSpec.Companion builds it.
package unnamed;

/**
 * Equality is by identity here, while SpringSpec compares its three fields.
 */
public final class ValueSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public ValueSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
