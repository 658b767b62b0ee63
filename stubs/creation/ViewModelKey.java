/*
 * Obfuscated name of AndroidX lifecycle's key of a model's key in its creation extras
 * (ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY).
 */
package creation;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKey {
    public static final CreationExtras.Key<String> KEY = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;
}
