/*
 * Stand-in for a class of the Flutter engine and plugins (named CompatWebViewClientImpl here):
 * only the members that the merged classes use, with plain bodies.
 */
package webview;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class CompatWebViewClientImpl {
    public CompatWebViewClientImpl.Api compatApi;
    public static class Api {
        public void compatRequestLoading(CompatWebViewClientImpl arg0, WebView arg1, WebResourceRequest arg2, CompatReplyCallback arg3) {
        }
    
        public void compatReceivedClientCertRequest(CompatWebViewClientImpl arg0, WebView arg1, ClientCertRequest arg2, CompatReplyCallback arg3) {
        }
    }
}
