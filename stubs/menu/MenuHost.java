/*
 * Stand-in for MenuHost of AndroidX (named MenuHost here): only the members that the merged
 * classes use, with plain bodies.
 */
package menu;

public interface MenuHost {
}
