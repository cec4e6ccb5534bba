/*
 * Value key pairing an Integer with any object; two keys are equal when both parts are equal.
 */
package unnamed;

public final class JoinedKey {
    public final Object right;
    public final Integer left;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof JoinedKey) {
            JoinedKey key = (JoinedKey) other;
            // left must not be null, because equals and hashCode call it directly.
            if (!this.left.equals(key.left)) {
                return false;
            }
            return NullSafeEquals.areEqual(this.right, key.right);
        }

        return false;
    }

    public int hashCode() {
        int hash = 31 * this.left.hashCode();
        Object rightObj = this.right;
        // A null right adds 0.
        int rightHash = 0;

        if (rightObj != null) {
            // An enum contributes its ordinal rather than its hash, so left 3 with an enum of
            // ordinal 2 hashes to 31 * 3 + 2 = 95.
            if (rightObj instanceof Enum) {
                rightHash = ((Enum<?>) rightObj).ordinal();
            } else {
                rightHash = ((Object) rightObj).hashCode();
            }
        }

        return rightHash + hash;
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ')';
    }
}
