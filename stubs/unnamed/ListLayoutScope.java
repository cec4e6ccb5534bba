// Stands in for androidx.compose.foundation.lazy.LazyItemScopeImpl as the item factory reads its owner.
package unnamed;

public class ListLayoutScope {
    public Owner owner;

    public static class Owner {
        public Object content;
    }
}
