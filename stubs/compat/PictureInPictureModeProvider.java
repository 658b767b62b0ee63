/*
 * Stand-in for OnPictureInPictureModeChangedProvider of AndroidX (named
 * PictureInPictureModeProvider here): only the members that the merged classes use, with plain
 * bodies.
 */
package compat;

public interface PictureInPictureModeProvider {
}
