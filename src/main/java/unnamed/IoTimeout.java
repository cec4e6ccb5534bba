package unnamed;

/** okio's Timeout under the name Sink uses. */
public class IoTimeout extends okio.Timeout {
}
