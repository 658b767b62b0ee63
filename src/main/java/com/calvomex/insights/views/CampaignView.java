package com.calvomex.insights.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blink.crumblecookies.R;
import com.calvomex.insights.classes.EventManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CampaignView extends AlertDialog {
   /**
    * Spliced as-is into every injected script's JSON payload, so its text becomes part of the
    * JavaScript source.
    */
   private final String campaignId;

   private final EventManager eventInsights;
   public Context mContext;
   /**
    * Link target last reported by a page link; starts empty and is compared with _blank on each
    * navigation.
    */
   private String mTartget;
   /**
    * Href last reported by a page link; it is this value, not the URL being loaded, that gets
    * opened externally.
    */
   private String mLink;

   public final String getCampaignId() {
      return this.campaignId;
   }

   public CampaignView(Context context, String htmlResponse, EventManager eventManager, String campaignId) {
      super(context);
      this.campaignId = campaignId;
      this.eventInsights = eventManager;
      this.mTartget = "";
      this.mLink = "";
      // Must be set before any call to getMContext, which throws while the field is null.
      this.setMContext(context);

      // Inflate the custom layout
      LayoutInflater inflater = this.getLayoutInflater();
      // Inflated without a parent because setView attaches it to the dialog.
      View dialogView = inflater.inflate(R.layout.campaign_response_view, null);
      // Set the custom layout to the dialog
      this.setView(dialogView);
      WebView webView = dialogView.findViewById(R.id.webView);

      // Enable JavaScript
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setDomStorageEnabled(true);
      webSettings.setAllowContentAccess(false);
      webSettings.setAllowFileAccess(false);
      // Use WebViewClient to handle page loading
      webView.setWebViewClient(new CustomWebViewClient(eventManager));

      // Load your HTML string into the WebView
      webView.loadDataWithBaseURL(null, htmlResponse, "text/html", "UTF-8", null);

      webView.setOnClickListener(v -> dismiss());

      // The name Android must match the object every injected script calls, such as
      // Android.onButtonClick.
      webView.addJavascriptInterface(new JavaScriptInterface(this, eventManager,getMContext()), "Android");
      // Tapping the WebView gives it focus so page inputs can receive keyboard input.
      webView.setOnClickListener(v -> webView.requestFocus());

      webView.requestFocus(View.FOCUS_DOWN);
      // The visit is reported when the dialog is built, before it is shown.
      eventInsights.visit(this.getMContext());

      // Set the dialog window type for overlay
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         if (Settings.canDrawOverlays(context)) {
            Log.d("Campaign View : ", " Overlay is allowed");

            // Set the dialog window type for overlay
            Window window = this.getWindow();
            if (window != null) {
               // The window type has to be set before show() for it to take effect.
               window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
         }
      }

   }



   private final void handleButtonClick(final String buttonId) {
      // Define what happens when the button with the given ID is clicked
      Log.d("ButtonClick", "Button with ID " + buttonId + " clicked");

   }

   /**
    * Mirrors a Kotlin lateinit getter: a null field raises UninitializedPropertyAccessException,
    * so the final return is never reached.
    */
   public final Context getMContext() {
      Context context = this.mContext;
      if (context != null) {
         return context;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         return null;
      }
   }

   public final void setMContext(Context mContext) {
      this.mContext = mContext;
   }

   public final String getMTartget() {
      return this.mTartget;
   }

   public final void setMTartget(String mTartget) {
      this.mTartget = mTartget;
   }

   public final String getMLink() {
      return this.mLink;
   }

   public final void setMLink(String mLink) {
      this.mLink = mLink;
   }

   public final class CustomWebViewClient extends WebViewClient {

      public CustomWebViewClient(EventManager eventManager) {
         super();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         // Case-sensitive substring match, so any URL containing the marker, including the one the
         // icon-cross listener sets, closes the dialog instead of loading.
         boolean closeRequested = url != null && StringsKt.contains(url, "myapp://closePopup", false);

         if (closeRequested) {
            // Close the WebView
            dismiss();
            return true;
         } else {

            // Null-safe comparison. The three-argument Android.onButtonClick sets the target
            // before the link's default navigation arrives here.
            if (Intrinsics.areEqual(CampaignView.this.getMTartget(), "_blank")) {
               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CampaignView.this.getMLink()));
               intent.addCategory(Intent.CATEGORY_BROWSABLE);
               // Clearing component and selector leaves the intent to be resolved only by its view
               // action, URI and browsable category.
               intent.setComponent(null);
               intent.setSelector(null);
               // Needed because the stored context may not be an Activity, and starting an
               // activity from a non-Activity context requires a new task.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               CampaignView.this.getMContext().startActivity(intent);
               return true;
            }
            // Other URLs get the default handling and load inside the WebView.
            return super.shouldOverrideUrlLoading(view, url);
         }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         super.onPageFinished(view, url);
         // Looked up through the dialog rather than the callback's view. Making it visible here
         // shows the page only after loading ends.
         WebView webView = CampaignView.this.findViewById(R.id.webView);
         webView.setVisibility(View.VISIBLE);

         if (view != null) {
            // Only the first .icon-cross element is hooked. If none exists, querySelector returns
            // null, the script throws inside the page, and nothing is attached.
            view.evaluateJavascript("document.querySelector('.icon-cross').addEventListener('click', function() {\n    window.location.href = 'myapp://closePopup';\n});", null);
         }

         // trimIndent strips the common leading whitespace and the blank first and last lines. A
         // click on the first .u-close-button reaches onCloseWebView, which reports a close and
         // dismisses.
         String script = StringsKt.trimIndent("\n"
            + "            document.querySelector('.u-close-button').addEventListener('click', function() {\n"
            + "                Android.onCloseWebView(JSON.stringify({\n"
                 + "                  campaignId: "+ CampaignView.this.getCampaignId() + ",\n"
            + "                  buttonId: 'u-close-button',\n"
            + "                }));\n"
            + "            });\n"
            + "        ");

         if (view != null) {
            view.evaluateJavascript(script, null);
         }

         // Each image inside .u-popup-container reports its class name, id and src through
         // onImageClicked. A thrown error inside the click handler or while attaching listeners
         // goes to closeDialog, which also dismisses.
         script = StringsKt.trimIndent("\n                   try {\n    document.querySelectorAll('.u-popup-container img').forEach(e => {\n        e.addEventListener('click', async () => {\n            try {\n                // Capture the src and id of the clicked image\n                const imageSrc = e.src;\n                const imageId = e.id;\n                \n                // Call Kotlin with the captured image src and id\n                Android.onImageClicked(JSON.stringify({\n                  campaignId: "+ CampaignView.this.getCampaignId() + ",\n                  imageClassName: e.className,\n                  imageId: e.id,\n                  imageSrc: e.src\n                }));\n            } catch (error) {\n                // If an error occurs, call Kotlin to close the dialog\n                Android.closeDialog(error.toString());\n            }\n        });\n    });\n} catch (error) {\n    // If an error occurs during execution, call Kotlin to close the dialog\n    Android.closeDialog(error.toString());\n}\n                    ");
         if (view != null) {
            view.evaluateJavascript(script, null);
         }

         // Covers elements whose id starts with u_content_button_. Only those whose inner anchor
         // has no href, or an empty one, report a click, for example {campaignId, buttonId:
         // 'u_content_button_2'}. The joined id list is returned, but the null callback discards
         // it.
         script = "(function() {\n    var buttonIds = [];\n    document.querySelectorAll('[id^=u_content_button_]').forEach(function(element) {\n        try {\n // Check if the button contains an anchor (<a>) tag with href and target attributes\n                var buttonLink = element.querySelector('a');\n                \n                // Extract href and target attributes if they exist\n                var href = buttonLink ? buttonLink.getAttribute('href') : 'not_defined';\n                var target = buttonLink ? buttonLink.getAttribute('target') : 'not_defined';             element.addEventListener('click', function() {\n if (href === 'not_defined' || href.trim() === '') {\n                    // Otherwise, pass the campaignId, buttonId, href, and target\n                    Android.onButtonClick(JSON.stringify({\n                        campaignId: "+ CampaignView.this.getCampaignId() + ",\n                        buttonId: element.id,\n                    }));\n                } else {\n                }            });\n            buttonIds.push(element.id);\n        } catch (error) {\n            // Handle the error for this specific element\n            Android.closeDialog(error.toString());\n            // Optionally, you can continue processing other elements or take any other action\n        }\n    });\n    return buttonIds.join(',');\n})();";
         if (view != null) {
            view.evaluateJavascript(script, null);
         }

         // For every form inside a div whose id starts with u_content_form_, the default submit is
         // blocked. The fields are copied into a plain object; with repeated names the last value
         // wins. That object is sent with the div id to onFormDataReceived.
         script = StringsKt.trimIndent("\n                        document.querySelectorAll('[id^=\"u_content_form_\"]').forEach(formDiv => {\n    const form = formDiv.querySelector('form');\n    if (form) {\n        form.addEventListener('submit', async (event) => {\n            event.preventDefault();\n\n            const formData = new FormData(form);\n            const formValuesMap = {};\n\n            for (const [name, value] of formData.entries()) {\n                formValuesMap[name] = value;\n            }\n\n            // Here you can use formValuesMap to perform any action you want\n            // For example, you can send the form data back to Kotlin\n            Android.onFormDataReceived(JSON.stringify({\n                  campaignId: "+ CampaignView.this.getCampaignId() + ",\n                  formId: formDiv.id,\n                  formValues: formValuesMap,\n                }));\n        });\n    }\n});");
         if (view != null) {
            view.evaluateJavascript(script, null);
         }

         // Focusing inputs and text areas on click lets the soft keyboard open for them inside the
         // dialog.
         String inputFieldScript = "(function() {\n    var inputFields = document.querySelectorAll('input, textarea');\n    inputFields.forEach(function(inputField) {\n        inputField.addEventListener('click', function() {\n            inputField.focus();\n        });\n    });\n})();";
         if (view != null) {
            view.evaluateJavascript(inputFieldScript, null);
         }


         // Every anchor gets a linkId: its own id or link_ plus its document position, so a third
         // anchor without an id becomes link_2. A missing or empty href takes the one-argument
         // path, which dismisses. Otherwise href and target go to the three-argument overload, so
         // shouldOverrideUrlLoading can act on them during the navigation that follows.
         String linkScript = "(function() {\n" +
        "    var linkIds = [];\n" +
        "    // Select all <a> elements on the page\n" +
        "    document.querySelectorAll('a').forEach(function(element, index) {\n" +
        "        try {\n" +
        "            // Extract href and target attributes if they exist\n" +
        "            var href = element.getAttribute('href') || 'not_defined';\n" +
        "            var target = element.getAttribute('target') || 'not_defined';\n" +
        "            // Generate a unique linkId if no id is assigned to the <a> tag\n" +
        "            var linkId = element.id || 'link_' + index;\n" +
        "            // Attach click event listener to each link\n" +
        "            element.addEventListener('click', function(event) {\n" +
        "                // If href is not defined or is empty, perform the custom action\n" +
        "                if (href === 'not_defined' || href.trim() === '') {\n" +
        "                    Android.onButtonClick(JSON.stringify({\n" +
        "                        campaignId: "+ CampaignView.this.getCampaignId() + ",\n" +
        "                        linkId: linkId,\n" +
        "                    }));\n" +
        "                } else {\n" +
        "                    // If href is defined, pass href and target to the custom action\n" +
        "                    Android.onButtonClick(JSON.stringify({\n" +
        "                        campaignId: "+ CampaignView.this.getCampaignId() + ",\n" +
        "                        linkId: linkId,\n" +
        "                        href: href,\n" +
        "                        target: target\n" +
        "                    }), href, target);\n" +
        "                }\n" +
        "            });\n" +
        "            // Store link IDs (either actual id or generated)\n" +
        "            linkIds.push(linkId);\n" +
        "        } catch (error) {\n" +
        "            // Handle any errors for this specific link\n" +
        "            Android.closeDialog(error.toString());\n" +
        "        }\n" +
        "    });\n" +
        "    return linkIds.join(',');\n" +
        "})();";

         if (view != null) {
            view.evaluateJavascript(linkScript, null);
         }

      }

   }
}
