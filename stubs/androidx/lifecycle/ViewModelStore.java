/*
 * Stand-in for AndroidX lifecycle's ViewModelStore: the models by key, in an open map as the merged
 * helper reads it.
 */
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
