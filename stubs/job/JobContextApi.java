/*
 * Stand-in for the embedded attribution tracker's job framework: the type of an add step: only the members the tracker's code calls.
 */
package job;

public interface JobContextApi {
}
