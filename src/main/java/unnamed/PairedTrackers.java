package unnamed;

/**
 * Two separate at0 instances, created per object and never reassigned.
 */
public final class PairedTrackers {
    public final at0 first = new at0();
    public final at0 second = new at0();
}
