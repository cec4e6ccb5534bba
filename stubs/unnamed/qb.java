// Stands in for kotlin.text.MatcherMatchResult (a is its Matcher); SavedStateRegistryHolder uses the same name
// for a SaveableStateRegistry.Entry.
package unnamed;

public class qb {
    public Object a;
}
