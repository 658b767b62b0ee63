/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a provider config: only the members the tracker's code calls.
 */
package app.config2;

public interface ProviderSpec {
}
