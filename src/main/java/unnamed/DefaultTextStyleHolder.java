/*
 * Creates one shared yy style from ao.m when the class is initialized.
 */
package unnamed;

public abstract class DefaultTextStyleHolder {
    static {
        defaultTextStyle = new yy(ao.m, 0);
    }

    public static final yy defaultTextStyle;

}
