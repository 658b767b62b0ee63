/*
 * Stand-in for a class of AndroidX (named WebViewProviderFactoryBoundaryInterface here): only the
 * members that the merged classes use, with plain bodies.
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
