/*
 * Stand-in for a Flutter engine editing class (obfuscated as j_2); no member is used.
 */
package io.flutter.plugin.editing;

public class j_2 {
}
