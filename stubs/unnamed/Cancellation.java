// Stands in for the cancellation type a Compose library callback (tag 2) ignores.
package unnamed;

public class Cancellation {
}
