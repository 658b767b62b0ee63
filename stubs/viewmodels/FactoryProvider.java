/*
 * Stand-in for a view-model factory type of AndroidX lifecycle (obfuscated package).
 */
package viewmodels;

import androidx.lifecycle.ViewModelProvider;

public interface FactoryProvider extends ViewModelProvider.Factory {
}
