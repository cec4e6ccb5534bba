// Stands in for androidx.compose.runtime.changelist.ChangeList.
package unnamed;

public class ChangeList {
}
