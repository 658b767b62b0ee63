/*
 * Stand-in for the Flutter engine's navigation host (obfuscated package).
 */
package navigation;

public class NavigationManager {
}
