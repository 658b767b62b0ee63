/*
 * Records one named attribute for the app user. sendAttribute stores the caller's context, loads
 * preferences through EventManager, and stops early if the "Send Attribute" feature is off or the
 * stored API key fails DeviceInfo.validateApiKey. Otherwise it wraps name and value in
 * AttributeData and hands a RecordAttributeTask, built with this manager and a fresh APICalls, to
 * ee.a_2.c. Every failure is caught and passed to ExceptionLogger with a label naming the step, so
 * the method never throws to its caller.
 */
package com.calvomex.insights.classes;

import android.content.Context;
import android.util.Log;

import app.db.PrefsStore;

import app.device.DeviceInfo;

import app.events.RecordAttributeTask;

import com.calvomex.insights.networkservices.API.APICalls;

import model.AttributeData;

import ee.s_2;

import ne.e0_2;

import sd.n_2;

public final class AttributeManager {
   public final String tag;
   public Context appContext;

   public AttributeManager() {
      this.tag = s_2.a(AttributeManager.class).b();
   }

   public void sendAttribute(Context context, String attributeName, String attributeValue) {

      td.a_2.j(context, "context");
      td.a_2.j(attributeName, "attributeName");
      td.a_2.j(attributeValue, "attributeValue");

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
         s_2.a(DeviceInfo.class).b();
         DeviceInfo deviceInfoInstance = deviceInfo;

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

         if (!deviceInfoInstance.validateApiKey(apiKey)) {
            return;
         }

         AttributeData attributeData = new AttributeData(attributeName, attributeValue);
         try {
            APICalls apiCalls = new APICalls();
            n_2 context2 = n_2.a;
            RecordAttributeTask eventTask = new RecordAttributeTask(this, attributeData, context2, apiCalls);
            ee.a_2.c(ee.a_2.a(e0_2.b), (scope, cont) -> eventTask.run((kotlin.coroutines.Continuation) cont));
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
      td.a_2.j(exception, "exception");

      if (exception.getMessage() != null) {
         String message = "Exception : " + exception.getMessage();
         Log.d(tag, message);
      }
   }
}
