/*
 * Holds one float; equality and hashing vary only with value, since every other compared or hashed
 * term is a fixed zero.
 */
package unnamed;

public final class FloatSize {

    public final float value;

    public FloatSize(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FloatSize)) {
            return false;
        }

        FloatSize r = (FloatSize) other;
        // Each constant-zero comparison is the same every time, so the outcome depends on
        // FloatCompare.same for the two values.
        return FloatCompare.same(0.0f, 0.0f)
                && FloatCompare.same(0.0f, 0.0f)
                && FloatCompare.same(0.0f, 0.0f)
                && FloatCompare.same(this.value, r.value)
                && FloatCompare.same(0.0f, 0.0f);
    }

    @Override
    public int hashCode() {
        // The zero terms fold into a fixed seed, so two instances hash alike exactly when mixHash
        // gives equal results for their values.
        int a = FieldHelper.mixHash(0.0f, Float.hashCode(0.0f) * 31, 31);
        return Float.hashCode(0.0f) + FieldHelper.mixHash(
                this.value,
                FieldHelper.mixHash(0.0f, a, 31),
                31
        );
    }

}
