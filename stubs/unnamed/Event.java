// Stands in for the event type a Compose library callback (tag 2) collects.
package unnamed;

public class Event {
}
