/*
 * Stand-in for FragmentContainer of AndroidX (named FragmentContainerHost here): only the members
 * that the merged classes use, with plain bodies.
 */
package app.fragment;

import android.view.View;

public interface FragmentContainerHost {
    View findViewById(int arg);

    boolean isDecorViewAttached();
}
