// Stands in for the release type a Compose library callback (tag 2) records and releases.
package unnamed;

public class Release {
    public void release() {
    }
}
