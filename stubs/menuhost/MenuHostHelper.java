/*
 * Stand-in for MenuHostHelper of AndroidX (named MenuHostHelper here): only the members that the
 * merged classes use, with plain bodies.
 */
package menuhost;

public class MenuHostHelper {
    public Object providers;
    public Object providerLifecycles;
    public Object invalidateCallback;
}
