// Stands in for the library holder of the scroll logic (a) used by ComposeLambda2 tag 10.
package unnamed;

public class zc1 {
    public bd1 a;
}
