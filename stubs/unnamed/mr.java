// Stands in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (getCallerFrame only).
package unnamed;

public interface mr {
    mr getCallerFrame();
}
