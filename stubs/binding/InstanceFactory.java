/*
 * Stand-in for a dependency-injection factory (obfuscated package): gives an instance.
 */
package binding;

public interface InstanceFactory {
    Object get();
}
