/*
 * Stand-in for a class of AndroidX (named WebkitToCompatConverterBoundaryInterface here): only the
 * members that the merged classes use, with plain bodies.
 */
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
