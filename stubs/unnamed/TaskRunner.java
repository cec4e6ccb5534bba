// Stands in for the unidentified library class whose static suspend resume(owner, …) has LgContinuation as
// its frame.
package unnamed;

public class TaskRunner {
    public static Object resume(TaskRunner owner, Object arg, LgContinuation frame) {
        throw new UnsupportedOperationException("TaskRunner.resume");
    }
}
