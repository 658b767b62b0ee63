/*
 * Stand-in for the embedded attribution tracker's job framework: a dependency job's interface: only the members the tracker's code calls.
 */
package jobbase;

public interface JobBaseApi {
}
