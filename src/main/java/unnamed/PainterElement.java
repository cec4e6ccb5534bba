/*
 * A Compose modifier element carrying one Brush. Both create and update copy that brush into a
 * PainterNode and set alpha to 1.0f. equals compares brushes by reference, while hashCode mixes
 * the brush's own hash with the constant alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

final class PainterElement extends ModifierNodeElement {
    public final Brush brush;

    public PainterElement(Brush brush) {
        this.brush = brush;
    }

    @Override
    public final Node create() {
        PainterNode painterNode = new PainterNode();
        painterNode.brush = this.brush;
        painterNode.alpha = 1.0f;
        return painterNode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PainterElement) {
            // Two elements built from distinct but equal Brush objects therefore count as unequal.
            return this.brush == (((PainterElement) object).brush);
        }
        return false;
    }

    @Override
    public final void update(Node node) {
        PainterNode painterNode = (PainterNode) node;
        painterNode.brush = this.brush;
        painterNode.alpha = 1.0f;
    }

    @Override
    public final int hashCode() {
        int result = this.brush.hashCode();
        return Float.hashCode(1.0f) + result * 31;
    }
}
