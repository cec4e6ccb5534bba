/*
 * Extends rp0 with one public mutable long, elapsedMillis.
 */
package unnamed;

public final class DurationState extends rp0 {
   public long elapsedMillis;
}
