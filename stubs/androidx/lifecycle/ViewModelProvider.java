/*
 * Stand-in for AndroidX lifecycle's ViewModelProvider: only its Factory, which builds a model of a class.
 */
package androidx.lifecycle;

import viewmodel.CreationExtras;

public class ViewModelProvider {
    public interface Factory {
        default ViewModel create(Class<?> modelClass) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported");
        }

        default ViewModel create(Class<?> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }
}
