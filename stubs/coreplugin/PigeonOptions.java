/*
 * Stand-in for PigeonFirebaseOptions of the FlutterFire plugins (named PigeonOptions here): only
 * the members that the merged classes use, with plain bodies.
 */
package coreplugin;

public class PigeonOptions {
}
