/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a context service: only the members the tracker's code calls.
 */
package service;

public interface ContextServiceApi {
}
