// Stands in for kotlin.coroutines.CoroutineContext under the name the decompiled coroutine copies use.
package unnamed;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
