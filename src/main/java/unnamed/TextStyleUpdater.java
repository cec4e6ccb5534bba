/*
 * Turns a SettingsState into the result of SettingsState.copyWith, with one boolean setting,
 * picked by mode, given the stored value. invoke switches on mode: 0 to 14 build the call inline,
 * 15 to 27 each call one private helper, and every other int goes to the default branch. Each of
 * the 29 branches writes value into a different argument of copyWith and clears a single bit in
 * one of the three trailing int masks. A null argument throws NullPointerException at getClass,
 * and an argument that is not a SettingsState throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

// Returns a copy of the state with the flag chosen by mode set to value.
public final class TextStyleUpdater implements Function1 {
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke and always
     * edits the same setting.
     */
    public final int mode;
    /**
     * The boolean handed to copyWith in the slot the mode selects. Argument numbers in the
     * comments below count copyWith's arguments after the state, starting from 0.
     */
    public final boolean value;

    public TextStyleUpdater(int mode, boolean value) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Mode 15: argument 42 receives value, and the second mask is -2049, which is -1 with bit 11
     * (2048) cleared.
     */
    private final Object applyMode15(Object obj) {
        SettingsState it = (SettingsState) obj;
        it.getClass();
        return SettingsState.copyWith(it, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, this.value, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -2049, 524287);
    }

    /**
     * Mode 16: argument 36 receives value; the second mask -17 is -1 with bit 4 (16) cleared.
     */
    private final Object applyMode16(Object obj) {
        SettingsState it2 = (SettingsState) obj;
        it2.getClass();
        return SettingsState.copyWith(it2, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, this.value, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -17, 524287);
    }

    /**
     * Mode 17: argument 53 receives value; the second mask -4194305 clears bit 22 (4194304).
     */
    private final Object applyMode17(Object obj) {
        SettingsState it3 = (SettingsState) obj;
        it3.getClass();
        return SettingsState.copyWith(it3, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, this.value, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -4194305, 524287);
    }

    /**
     * Mode 18: argument 51 receives value; the second mask -1048577 clears bit 20 (1048576).
     */
    private final Object applyMode18(Object obj) {
        SettingsState it4 = (SettingsState) obj;
        it4.getClass();
        return SettingsState.copyWith(it4, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, this.value, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -1048577, 524287);
    }

    /**
     * Mode 19: argument 44 receives value; the second mask -8193 clears bit 13, the same bit that
     * mode 3 clears in the third mask instead.
     */
    private final Object applyMode19(Object obj) {
        SettingsState it5 = (SettingsState) obj;
        it5.getClass();
        return SettingsState.copyWith(it5, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, this.value, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -8193, 524287);
    }

    /**
     * Mode 20: argument 55 receives value; the second mask -16777217 clears bit 24 (16777216).
     */
    private final Object applyMode20(Object obj) {
        SettingsState it6 = (SettingsState) obj;
        it6.getClass();
        return SettingsState.copyWith(it6, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, this.value, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -16777217, 524287);
    }

    /**
     * Mode 21: argument 12 receives value; the first mask -4097 clears bit 12. The default branch
     * uses the same -4097, but in the second mask, so which mask holds a number matters as much as
     * the number itself.
     */
    private final Object applyMode21(Object obj) {
        SettingsState it7 = (SettingsState) obj;
        it7.getClass();
        return SettingsState.copyWith(it7, 0, 0, null, null, null, null, 0, 0, false, false, null, false, this.value, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -4097, -1, 524287);
    }

    /**
     * Mode 22: argument 8, the first boolean in the list, receives value; the first mask -257
     * clears bit 8 (256).
     */
    private final Object applyMode22(Object obj) {
        SettingsState it8 = (SettingsState) obj;
        it8.getClass();
        return SettingsState.copyWith(it8, 0, 0, null, null, null, null, 0, 0, this.value, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -257, -1, 524287);
    }

    /**
     * Mode 23: argument 54 receives value; the second mask -8388609 clears bit 23 (8388608).
     */
    private final Object applyMode23(Object obj) {
        SettingsState it9 = (SettingsState) obj;
        it9.getClass();
        return SettingsState.copyWith(it9, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, this.value, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -8388609, 524287);
    }

    /**
     * Mode 24: argument 35 receives value; the second mask -9 clears bit 3 (8).
     */
    private final Object applyMode24(Object obj) {
        SettingsState it10 = (SettingsState) obj;
        it10.getClass();
        return SettingsState.copyWith(it10, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, this.value, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -9, 524287);
    }

    /**
     * Mode 25: argument 9 receives value; the first mask -513 clears bit 9 (512), while mode 26
     * puts the same -513 in the second mask.
     */
    private final Object applyMode25(Object obj) {
        SettingsState it11 = (SettingsState) obj;
        it11.getClass();
        return SettingsState.copyWith(it11, 0, 0, null, null, null, null, 0, 0, false, this.value, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -513, -1, 524287);
    }

    /**
     * Mode 26: argument 41 receives value; the second mask -513 clears bit 9.
     */
    private final Object applyMode26(Object obj) {
        SettingsState it12 = (SettingsState) obj;
        it12.getClass();
        return SettingsState.copyWith(it12, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, this.value, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -513, 524287);
    }

    /**
     * Mode 27: argument 45 receives value; the second mask -16385 clears bit 14 (16384), the bit
     * that mode 1 clears in the third mask.
     */
    private final Object applyMode27(Object obj) {
        SettingsState it13 = (SettingsState) obj;
        it13.getClass();
        return SettingsState.copyWith(it13, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, this.value, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -16385, 524287);
    }

    @Override
    public final Object invoke(Object obj) {
        // The baseline masks are -1, -1 and 524287 (2^19 - 1, the low 19 bits set). In every
        // branch exactly one of the three differs from this baseline by one cleared bit, and every
        // argument other than value is the same 0, 0.0f, false or null.
        switch (this.mode) {
            // Mode 0: argument 65 receives value; the third mask 524283 is 524287 minus 4, which
            // clears bit 2.
            case 0:
                SettingsState it = (SettingsState) obj;
                // The getClass call throws NullPointerException for a null state before copyWith
                // runs; every branch repeats this step.
                it.getClass();
                return SettingsState.copyWith(it, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, this.value, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -1, 524283);
            // Mode 1: argument 77 receives value; the third mask 507903 is 524287 minus 16384,
            // which clears bit 14.
            case 1:
                SettingsState it2 = (SettingsState) obj;
                it2.getClass();
                return SettingsState.copyWith(it2, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, this.value, null, null, null, false, -1, -1, 507903);
            // Mode 2: argument 81, the last one before the masks, receives value; the third mask
            // 262143 is 2^18 - 1, so bit 18, the top bit of 524287, is the one cleared.
            case 2:
                SettingsState it3 = (SettingsState) obj;
                it3.getClass();
                return SettingsState.copyWith(it3, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, this.value, -1, -1, 262143);
            // Mode 3: argument 76 receives value; the third mask 516095 is 524287 minus 8192,
            // which clears bit 13.
            case 3:
                SettingsState it4 = (SettingsState) obj;
                it4.getClass();
                return SettingsState.copyWith(it4, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, this.value, false, null, null, null, false, -1, -1, 516095);
            // Mode 4: argument 62 receives value; the second mask is Integer.MAX_VALUE, which is
            // -1 with only the sign bit, bit 31, cleared.
            case 4:
                SettingsState it5 = (SettingsState) obj;
                it5.getClass();
                return SettingsState.copyWith(it5, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, this.value, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, Integer.MAX_VALUE, 524287);
            // Mode 5: argument 70 receives value; the third mask 524159 is 524287 minus 128, which
            // clears bit 7.
            case 5:
                SettingsState it6 = (SettingsState) obj;
                it6.getClass();
                return SettingsState.copyWith(it6, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, this.value, null, null, null, null, 0, false, false, null, null, null, false, -1, -1, 524159);
            // Mode 6: argument 52 receives value; the second mask -2097153 clears bit 21
            // (2097152).
            case 6:
                SettingsState it7 = (SettingsState) obj;
                it7.getClass();
                return SettingsState.copyWith(it7, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, this.value, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -2097153, 524287);
            // Mode 7: argument 47, the first boolean after the 0 in slot 46, receives value; the
            // second mask -65537 clears bit 16 (65536).
            case 7:
                SettingsState it8 = (SettingsState) obj;
                it8.getClass();
                return SettingsState.copyWith(it8, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, this.value, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -65537, 524287);
            // Mode 8: argument 37 receives value; the second mask -33 clears bit 5 (32).
            case 8:
                SettingsState it9 = (SettingsState) obj;
                it9.getClass();
                return SettingsState.copyWith(it9, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, this.value, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -33, 524287);
            // Mode 9: argument 11 receives value; the first mask -2049 clears bit 11, the same
            // number that mode 15 places in the second mask.
            case 9:
                SettingsState it10 = (SettingsState) obj;
                it10.getClass();
                return SettingsState.copyWith(it10, 0, 0, null, null, null, null, 0, 0, false, false, null, this.value, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -2049, -1, 524287);
            // Mode 10: argument 48 receives value; the second mask -131073 clears bit 17 (131072).
            case 10:
                SettingsState it11 = (SettingsState) obj;
                it11.getClass();
                return SettingsState.copyWith(it11, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, this.value, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -131073, 524287);
            // Mode 11: argument 30 receives value; the first mask -1073741825 clears bit 30
            // (1073741824).
            case 11:
                SettingsState it12 = (SettingsState) obj;
                it12.getClass();
                return SettingsState.copyWith(it12, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, this.value, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1073741825, -1, 524287);
            // Mode 12: argument 56, the last boolean before four nulls, receives value; the second
            // mask -33554433 clears bit 25.
            case 12:
                SettingsState it13 = (SettingsState) obj;
                it13.getClass();
                return SettingsState.copyWith(it13, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, this.value, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -33554433, 524287);
            // Mode 13: argument 49 receives value; the second mask -262145 clears bit 18 (262144).
            case 13:
                SettingsState it14 = (SettingsState) obj;
                it14.getClass();
                return SettingsState.copyWith(it14, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, this.value, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -262145, 524287);
            // Mode 14: argument 50 receives value; the second mask -524289 clears bit 19 (524288).
            case 14:
                SettingsState it15 = (SettingsState) obj;
                it15.getClass();
                return SettingsState.copyWith(it15, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, false, false, false, 0, false, false, false, this.value, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -524289, 524287);
            // Modes 15 to 27 go to private helpers above, which build the call in the same way as
            // the inline cases.
            case 15:
                return applyMode15(obj);
            case 16:
                return applyMode16(obj);
            case 17:
                return applyMode17(obj);
            case 18:
                return applyMode18(obj);
            case 19:
                return applyMode19(obj);
            case 20:
                return applyMode20(obj);
            case 21:
                return applyMode21(obj);
            case 22:
                return applyMode22(obj);
            case 23:
                return applyMode23(obj);
            case 24:
                return applyMode24(obj);
            case 25:
                return applyMode25(obj);
            case 26:
                return applyMode26(obj);
            case 27:
                return applyMode27(obj);
            // Any mode not listed, negatives included, lands here, so an out-of-range mode edits
            // this setting instead of throwing. Argument 43 receives value, and the second mask
            // -4097 clears bit 12.
            default:
                SettingsState it16 = (SettingsState) obj;
                it16.getClass();
                return SettingsState.copyWith(it16, 0, 0, null, null, null, null, 0, 0, false, false, null, false, false, null, null, null, null, null, null, 0, 0.0f, null, null, 0, null, null, null, null, 0, 0, false, null, null, null, 0, false, false, false, null, null, null, false, false, this.value, false, false, 0, false, false, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, 0, false, null, 0, 0, null, false, null, null, null, null, 0, false, false, null, null, null, false, -1, -4097, 524287);
        }
    }
}
