/*
 * Stand-in for the embedded attribution tracker's job framework: the type of an execute step: only the members the tracker's code calls.
 */
package runtime;

public interface RunContext {
}
