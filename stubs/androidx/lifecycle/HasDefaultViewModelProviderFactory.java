/*
 * Stand-in for AndroidX lifecycle's HasDefaultViewModelProviderFactory: the owner's default creation extras.
 */
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();
}
