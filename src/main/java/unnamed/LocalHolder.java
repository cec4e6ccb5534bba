/*
 * Holds one volatile static field, instance, so a write is visible to every thread.
 */
package unnamed;

public final class LocalHolder {
    public static volatile LocalHolder instance;
}
