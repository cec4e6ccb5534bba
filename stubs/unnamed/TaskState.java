// Stands in for an unidentified library type that LgContinuation saves between suspensions.
package unnamed;

public interface TaskState {
}
