/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a job filter: only the members the tracker's code calls.
 */
package filter;

public interface JobFilterApi {
}
