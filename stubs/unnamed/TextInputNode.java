// Stands in for the captures of foundation's text field semantics setSelection action (offset mapping, editable,
// value, selection manager and the input session's onValueChange) as DispatchFunction kind 1 reads them.
package unnamed;

public class TextInputNode {
    public Mapping offsetMapping;
    public boolean editable;
    public TextValue value;
    public SelectionManager selectionManager;
    public Session session;

    public interface Mapping {
        int map(int offset);
    }

    public static class Session {
        public ValueCallback onValueChange;
    }
}
