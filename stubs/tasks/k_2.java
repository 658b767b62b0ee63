/*
 * Stand-in for appcompat ActionMenuPresenter of AndroidX (named k_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package tasks;

import android.view.View;
import m.l_2;

public class k_2 {
    public l_2 c;
    public View g;
    public f_2 r;
    public Object t;
}
