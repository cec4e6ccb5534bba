// Stands in for the disposal type a Compose library callback (tag 2) records and disposes.
package unnamed;

public class Disposal {
}
