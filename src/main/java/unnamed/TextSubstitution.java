/*
 * Pairs an original string with a current text that can change, plus a shown-or-not flag and an
 * optional pz0 cache, and gives the pair value equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String original;
    public String text;
    public boolean isShowingSubstitution;
    public pz0 layoutCache;

    public TextSubstitution(String original, String text) {
        this.original = original;
        this.text = text;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution textSubstitution)) {
            return false;
        }
        return Intrinsics.areEqual(this.original, textSubstitution.original) && Intrinsics.areEqual(this.text, textSubstitution.text) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    public final int hashCode() {
        // Starts from the hash of original times 31, folds in text and the flag through
        // HashHelper, then adds the hash of the cache, or 0 when it is null. A null original
        // throws NullPointerException here.
        int result = HashHelper.hashWithBoolean(HashHelper.hashWithString(this.text, this.original.hashCode() * 31, 31), 31, this.isShowingSubstitution);
        pz0 cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    public final String toString() {
        // Only the cache and the flag appear in the output; neither string is included.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
