/*
 * Stand-in for Gson's internal ObjectConstructor (obfuscated package): builds an object.
 */
package objects;

public interface ObjectFactory {
    Object throwUnsupported();
}
