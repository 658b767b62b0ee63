/*
 * Stand-in for TransitionEffect of AndroidX (named TransitionEffect here): only the members that
 * the merged classes use, with plain bodies.
 */
package app.fragment;

import androidx.collection.ArrayMap;

public class TransitionEffect {
    public ArrayMap sharedElements;
}
