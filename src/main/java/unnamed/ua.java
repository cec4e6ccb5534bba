/*
 * Declares one method, a, mapping a qt1 request to a dx1.
 */
package unnamed;

public interface ua {
	dx1 a(qt1 request);
}
