// Stands in for a Compose library composable holder (tag 10 restart lambda).
package unnamed;

public class ContentSlot {
    public void render(SlotScope scope, Composer composer, int changed) {
    }
}
