/*
 * Stand-in for WebViewProviderFactory of AndroidX (named m_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package v1;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface m_2 {
    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getWebViewFeatures();
}
