// Stands in for androidx.compose.runtime.Latch.
package unnamed;

import java.util.ArrayList;

public class Latch {
    public final Object lock = new Object();
    public boolean isOpen = true;
    public Object awaiters = new ArrayList<Object>();
}
