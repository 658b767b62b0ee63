/*
 * Stand-in for AndroidX lifecycle's SavedStateViewModelFactory: the lifecycle and saved-state
 * registry that existing models are reattached to.
 */
package androidx.lifecycle;

public class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public Object lifecycle;
    public Object savedStateRegistry;
}
