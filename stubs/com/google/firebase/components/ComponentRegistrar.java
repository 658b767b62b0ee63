/*
 * Stand-in for a class of Firebase (named ComponentRegistrar here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
