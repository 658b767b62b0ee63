/*
 * Records one named attribute for the app user. sendAttribute stores the caller's context, loads
 * preferences through EventManager, and stops early if the "Send Attribute" feature is off or the
 * stored API key fails DeviceInfo.validateApiKey. Otherwise it wraps name and value in
 * AttributeData and launches a RecordAttributeTask, built with this manager and a fresh APICalls,
 * on the IO dispatcher. Every failure is caught and passed to ExceptionLogger with a label naming
 * the step, so the method never throws to its caller.
 */
package com.calvomex.insights.classes;

import android.content.Context;
import android.util.Log;

import app.db.PrefsStore;

import app.device.DeviceInfo;

import app.events.RecordAttributeTask;

import com.calvomex.insights.networkservices.API.APICalls;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import model.AttributeData;

public final class AttributeManager {
   public final String tag;
   public Context appContext;

   public AttributeManager() {
      this.tag = Reflection.getOrCreateKotlinClass(AttributeManager.class).getSimpleName();
   }

   public void sendAttribute(Context context, String attributeName, String attributeValue) {

      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attributeName, "attributeName");
      Intrinsics.checkNotNullParameter(attributeValue, "attributeValue");

      try {
         this.appContext = context;

         // Preferences are loaded before the feature check on the next line so the stored feature
         // flags can be read.
         new EventManager().initializeSharePreference(context);

         if (!new EventManager().getFeatureStatus("Send Attribute")) {
            // Feature is disabled, exit the function immediately
            Log.v(this.tag, "Send Attribute is disabled");
            return;
         }

         // Feature is enabled, continue with the rest of the code

         DeviceInfo deviceInfo = new DeviceInfo();

         // Validate API key
         String apiKey;
         // If reading the key fails, it falls back to an empty string instead of aborting, and
         // validateApiKey then decides whether to stop.
         try {
            apiKey = PrefsStore.getAPIKey();
         } catch (Exception exception) {
            ExceptionLogger.logException(exception, "getHeaders");
            apiKey = "";
         }

         if (!deviceInfo.validateApiKey(apiKey)) {
            return;
         }

         AttributeData attributeData = new AttributeData(attributeName, attributeValue);
         try {
            APICalls apiCalls = new APICalls();
            RecordAttributeTask eventTask = new RecordAttributeTask(this, attributeData, CollectionsKt.emptyList(), apiCalls);
            EventManager.launch(Dispatchers.getIO(), (scope, cont) -> eventTask.run(cont));
         } catch (Exception exception) {
            ExceptionLogger.logException(exception, "Attribute Record failed -2");
         }
      } catch (Exception exception) {
         ExceptionLogger.logException(exception, "sendAttribute");
      }
   }



   /**
    * Logs at debug level under this class's tag only when the exception has a message; an
    * exception whose message is null produces no output.
    */
   public final void exceptionLog(Exception exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");

      if (exception.getMessage() != null) {
         String message = "Exception : " + exception.getMessage();
         Log.d(tag, message);
      }
   }
}
