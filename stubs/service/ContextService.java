/*
 * Stand-in for the embedded attribution tracker's job framework: a context service: only the members the tracker's code calls.
 */
package service;

public interface ContextService extends ContextServiceApi {
}
