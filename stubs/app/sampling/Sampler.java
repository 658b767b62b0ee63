/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a sampler: only the members the tracker's code calls.
 */
package app.sampling;

public interface Sampler {
}
