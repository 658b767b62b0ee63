/*
 * Stand-in for a class of the Flutter engine and plugins (named WebViewClientImpl here): only the
 * members that the merged classes use, with plain bodies.
 */
package webview;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClientImpl {
    public WebViewClientImpl.Api clientApi;
    public static class Api {
        public void requestLoading(WebViewClientImpl arg0, WebView arg1, WebResourceRequest arg2, ReplyCallback arg3) {
        }
    
        public void receivedClientCertRequest(WebViewClientImpl arg0, WebView arg1, ClientCertRequest arg2, ReplyCallback arg3) {
        }
    }
}
