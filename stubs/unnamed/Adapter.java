// Stands in for an unidentified R8-merged library class (kind 13) that Defaults2 builds once; Exchange uses the
// same name for androidx.compose.ui.input.pointer.PointerInputChangeEventProducer (convert is produce).
package unnamed;

public final class Adapter {
    public final int kind;
    public final ActionFactory factory;

    public Adapter(int kind, ActionFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }

    public PointerEventData convert(PointerEventData event, androidx.compose.ui.input.pointer.PositionCalculator calculator) {
        throw new UnsupportedOperationException("Adapter.convert");
    }
}
