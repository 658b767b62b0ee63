/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a payload: only the members the tracker's code calls.
 */
package payloads;

public interface PayloadApi {
}
