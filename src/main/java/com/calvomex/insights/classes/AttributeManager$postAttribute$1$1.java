/*
 * Callback for one attribute post. It logs the outcome under the owning AttributeManager's tag
 * and, on success, marks that attribute as sent in PrefsStore. The manager and the request are
 * captured at construction so both are available when the response arrives.
 */
package com.calvomex.insights.classes;

import android.util.Log;

import app.db.PrefsStore;

import com.calvomex.insights.networkservices.API.APICallBack;
import com.calvomex.insights.networkservices.requests.AttributeRequest;
import com.calvomex.insights.networkservices.responses.PostAttributeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeManager$postAttribute$1$1 implements APICallBack<PostAttributeResponse> {
   public final AttributeManager attributeManager;
   public final AttributeRequest request;

   public AttributeManager$postAttribute$1$1(AttributeManager attributeManager, AttributeRequest request) {
      this.attributeManager = attributeManager;
      this.request = request;
   }

   /**
    * The received errorMessage is not logged; only a fixed failure line is written.
    */
   public void onError(String errorMessage) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      String message = " Attribute Record Status : " + "failed";
      Log.d(this.attributeManager.tag, message);
   }

   public void onSuccess(PostAttributeResponse response) {
      String prefix = " Attribute Record Status : ";
      StringBuilder builder = (new StringBuilder()).append(prefix);
      String status;
      // A null response still goes through the success path: the status text becomes "null" and
      // the flag below is saved as false.
      if (response != null) {
         status = String.valueOf(response.getSuccess());
      } else {
         Boolean noResult = null;
         status = String.valueOf(noResult);
      }

      status = builder.append(status).toString();
      Log.d(this.attributeManager.tag, status);
      builder = new StringBuilder();
      // The key is the attribute id followed by "status", e.g. id 42 gives "42status". It is saved
      // as what getSuccess() returned.
      String key = builder.append(this.request.getAttributeId()).append("status").toString();
      PrefsStore.saveGenericDataBoolean(key, response != null && response.getSuccess());
   }
}
