/*
 * Exposes the methods the campaign page calls as Android.*. Each method receives a JSON string
 * built by the scripts that CampaignView injects. Most methods pass it to the matching
 * EventManager event with the stored context and then dismiss the dialog. Link clicks with an href
 * instead record their target and href on the dialog for its WebViewClient to use.
 */
package com.calvomex.insights.views;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.calvomex.insights.classes.EventManager;

import kotlin.jvm.internal.Intrinsics;

public final class JavaScriptInterface {
   private final EventManager eventManager;
   private final CampaignView campaignResponse;
   private final Context mContext;



   public JavaScriptInterface(CampaignView campaignResponse, EventManager eventManager, Context mContext) {
      this.campaignResponse = campaignResponse;
      this.eventManager = eventManager;
      this.mContext = mContext;
   }

   @JavascriptInterface
   public final void onFormDataReceived(String formData) {
      Log.d("CampaignView", " formData : " + formData);

      this.eventManager.form_submit(formData , mContext);

      // The form's default submission was prevented in the page, so dismissing here ends the flow.
      this.campaignResponse.dismiss();



   }

   @JavascriptInterface
   public final void onButtonClick(String buttonId) {
      Log.d("CampaignView", " Button Id : " + buttonId);

      this.eventManager.button_click(buttonId , mContext);

      this.campaignResponse.dismiss();



   }

   @JavascriptInterface
   public final void onButtonClick(String buttonId , String href,
                                   String target) {

      Log.d("CampaignView", " Button Id : " + buttonId);
      Log.d("CampaignView", " Button Id : " + href);
      Log.d("CampaignView", " Button Id : " + target);

      // Stored before navigation so shouldOverrideUrlLoading can see it. For a target other than
      // _blank, the dialog stays open and the WebView loads the link in place.
      this.campaignResponse.setMTartget(target);

      this.campaignResponse.setMLink(href);


      this.eventManager.button_click(buttonId , mContext);

      // With _blank, the dialog is closed here and the client opens the stored href externally.
      if(Intrinsics.areEqual(target, "_blank")){
         this.campaignResponse.dismiss();
      }




   }

   @JavascriptInterface
   public final void onImageClicked(String imageInfo) {

      this.eventManager.click(imageInfo , mContext);

    this.campaignResponse.dismiss();


   }

   /**
    * Reached from the injected scripts' catch blocks; no event is reported, and the dialog is only
    * closed.
    */
   @JavascriptInterface
   public final void closeDialog(String error) {
      Log.d("CampaignView", " An error has occurred in popup action " + error);

      this.campaignResponse.dismiss();


   }

   @JavascriptInterface
   public final void onCloseWebView(String buttonId) {
      Log.d("CampaignView", " Button Id : " + buttonId);

      this.eventManager.close(buttonId , mContext);

      this.campaignResponse.dismiss();




   }
}
