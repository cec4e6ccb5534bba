// Stands in for the scope a Compose library callback (tag 2) records disposals and releases at.
package unnamed;

public class Scope {
}
