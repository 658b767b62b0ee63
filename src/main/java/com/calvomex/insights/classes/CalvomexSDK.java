/*
 * Starts the SDK once per process and then watches every activity to drive its tracking.
 * Companion.initialize creates the single CalvomexSDK instance, loads preferences through
 * EventManager, stores the application context in CalvomexContext, and registers lifecycle callbacks
 * that capture that instance. Those callbacks keep a foreground/background marker in PrefsStore
 * and count started activities. On each resume they act on persisted flags: deep-link and
 * notification clicks, notification views, install and launch tracking, and API key registration.
 * State passes between calls mostly through PrefsStore keys and the static flags in AppState and
 * RegistrationState.
 */
package com.calvomex.insights.classes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.db.ParamsBuilder;
import app.db.PrefsStore;

import app.device.ApiKeyRegistration;
import app.device.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import messaging.FcmTokenFetcher;

import app.queue.EventBus;

import state.AppState;
import state.RegistrationState;

import tasks.AppLaunchTask;

import app.signin.bridge.InsightsLogger;

public final class CalvomexSDK {
   public static final CalvomexSDK.Companion Companion = new CalvomexSDK.Companion((DefaultConstructorMarker)null);
   public final String tag;
   /**
    * Counts activities that have started and not yet stopped. When it reaches zero in
    * onActivityStopped, outside a configuration change, the app is marked as in the background.
    */
   public int startedActivityCount;
   /**
    * Taken from the most recently stopped activity, so a stop caused by a configuration change
    * such as rotation is not treated as going to the background.
    */
   public boolean changingConfigurations;
   /**
    * Assigned once by Companion.initialize. While it is non-null, further initialize calls do
    * nothing.
    */
   public static CalvomexSDK instance;

   public final boolean isAppInForeground() {
      return false;
   }

   private CalvomexSDK() {
      this.tag = Reflection.getOrCreateKotlinClass(CalvomexSDK.class).getSimpleName();
   }

   static {
      instance = null;
   }

   /**
    * Delegates to the private constructor; the DefaultConstructorMarker argument is ignored.
    */
   public CalvomexSDK(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Static entry point that defers to Companion.initialize. The Application supplies both the
    * context and the place to register lifecycle callbacks.
    */
   public static final void initialize(Application application) {
      Companion.initialize(application);
   }

   // Called when the last started activity stops; nothing is done here
   private void onAppBackgrounded(Activity activity) {
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void initialize(Application application) {

         Intrinsics.checkNotNullParameter(application, "application");

         try {
            // Only the first call does any work. Later calls, even with a different Application,
            // leave the existing instance and callbacks as they are.
            if (CalvomexSDK.instance == null) {
               CalvomexSDK.instance = new CalvomexSDK((DefaultConstructorMarker)null);
               (new EventManager()).initializeSharePreference(application.getApplicationContext());
               Context applicationContext = application.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
               CalvomexContext.INSTANCE.init(applicationContext);
               // The foreground marker starts at a neutral value. The first start or resume
               // overwrites it with foreground, and pauses and stops write background.
               PrefsStore.saveGenericDataString("is_app_foreground_calvomex", "app_not_initialize");
               // The callbacks below capture this local instance instead of reading
               // CalvomexSDK.instance each time.
               CalvomexSDK sdk = CalvomexSDK.instance;
               Intrinsics.checkNotNull(sdk);

               application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                     Intrinsics.checkNotNullParameter(activity, "activity");


                  }

                  public void onActivityResumed(Activity activity) {

                     Intrinsics.checkNotNullParameter(activity, "activity");

                     // The whole resume sequence runs inside one try. An exception in any step
                     // skips every later step for that resume and is only logged.
                     try {
                        Log.d(sdk.tag, "Activity Resumed");
                        PrefsStore.saveGenericDataString("is_app_foreground_calvomex", "app_foreground");
                        Uri data;


                        // Only a launch intent with a data URI is considered. If the deep-link
                        // flag is stored and true, the notification-click flag is set so the block
                        // below reports a click.
                        if(activity.getIntent() != null && activity.getIntent().getData() != null) {
                           data = activity.getIntent().getData();
                           if (data != null) {
                              Log.d("DeepLink", "Deep link URI: " + data);

                              String paramValue = data.getQueryParameter("cInstanceId");

                              if(PrefsStore.isKeyContained("is_deep_present_calvomex"))
                              {
                                 boolean isDeepLinkPresent = PrefsStore.getGenericKeyData("is_deep_present_calvomex");

                                 if (isDeepLinkPresent) {

                                    Log.d("DeepLink", "Received Deep link");

                                    PrefsStore.saveGenericDataBoolean("is_notification_clicked_calvomex", true);


                                 }
                              }
                              else
                              {
                                 Log.d("DeepLink", "acmeInstanceId not found in the deep link");

                              }

                           } else {
                              // Handle the case where there is no deep link
                              Log.d("DeepLink", "No deep link found");

                           }

                        }

                        // A click is reported only when the click flag and a customer instance id
                        // are both stored and the flag is true. The flag is not reset in this
                        // method.
                        if (PrefsStore.isKeyContained("is_notification_clicked_calvomex")) {

                           if (PrefsStore.isKeyContained("customer_instance_id_calvomex")) {

                               boolean isNotificationClicked = PrefsStore.getGenericKeyData("is_notification_clicked_calvomex");

                              if(isNotificationClicked){

                                 InsightsLogger tracker = new InsightsLogger(4);
                                 Context applicationContext = activity.getApplicationContext();
                                 Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                                 String customerInstanceId = PrefsStore.getCustomerInstanceId();
                                 Intrinsics.checkNotNull(customerInstanceId);
                                 tracker.trackNotificationClick(applicationContext, customerInstanceId);

                              }

                           }


                        }



                        // An intent carrying the checked extra is treated as an opened
                        // notification: the click flag is stored and the extra's value is passed
                        // as the id. If the extra is not a string, String.valueOf turns the null
                        // result into the text "null". The extra is then removed, so later resumes
                        // of the same activity post no second click.
                        Intent intent = activity.getIntent();
                        if (intent != null
                                && activity.getIntent().hasExtra("")) {
                           PrefsStore.saveGenericDataBoolean("is_notification_clicked_calvomex", true);
                           Log.v(sdk.tag, String.valueOf(activity.getIntent().getStringExtra("")));

                           InsightsLogger tracker = new InsightsLogger(4);
                           Context applicationContext = activity.getApplicationContext();
                           Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                           String extraValue = String.valueOf(activity.getIntent().getStringExtra(""));
                           tracker.trackNotificationClick(applicationContext, extraValue);
                           activity.getIntent().removeExtra("");
                        }

                        // A stored view flag that is true posts a "Notification Viewed" event for
                        // the stored customer instance id. A failure while posting is logged under
                        // its own label and does not stop the steps below.
                        if (PrefsStore.isKeyContained("is_notification_viewed_calvomex")) {
                           Boolean nViewed = PrefsStore.isNotificationViewed();
                           Intrinsics.checkNotNull(nViewed);
                           if (nViewed) {
                              Context applicationContext = activity.getApplicationContext();
                              String customerInstanceId = PrefsStore.getCustomerInstanceId();
                              Intrinsics.checkNotNull(customerInstanceId);
                              try {
                                 String logTag = CalvomexSDK.class.getSimpleName();
                                 String logMessage = "Notification View Called CustomerInstanceId ".concat(customerInstanceId);
                                 Log.d(logTag, logMessage);

                                 new EventManager().postEventInternal("Notification Viewed", "","view", "",applicationContext,customerInstanceId);


                              } catch (Exception exception) {
                                 ExceptionLogger.logException(exception, "postNotificationView");
                              }
                           }
                        }

                        // Until both the install-success key and the launch-time key exist, every
                        // resume starts the install referrer lookup and fetches the token again.
                        // Once both are stored, this block is skipped.
                        if (!PrefsStore.isKeyContained("app_install_success_new_calvomex") || !PrefsStore.isKeyContained("app_launch_time_calvomex")) {
                           ParamsBuilder builder = new ParamsBuilder(activity);
                           builder.startInstallReferrer();

                           FcmTokenFetcher fetch_fcm_token = new FcmTokenFetcher(activity,2);

                           fetch_fcm_token.fetchToken();


                        }

                        if (PrefsStore.isKeyContained("app_install_success_new_calvomex")) {
                           if (PrefsStore.getGenericKeyData("app_install_success_new_calvomex")
                                   && PrefsStore.isKeyContained("app_launch_time_calvomex")) {

                              DeviceInfo deviceInfo = new DeviceInfo();
                              String lastLaunchTime = PrefsStore.getGenericKeyDataString("app_launch_time_calvomex");
                              Intrinsics.checkNotNull(lastLaunchTime);
                              // A launch event is queued only when this difference exceeds 4 and
                              // AppState.appLaunched is false. For example, a difference of 5
                              // queues an event, while 4 does not.
                              long timeDifference = deviceInfo.getTimeDifference(0, lastLaunchTime);
                              long minimumDifference = 4L;
                              if (timeDifference > minimumDifference && !AppState.appLaunched) {
                                 AppLaunchTask appLaunchTask = new AppLaunchTask(4, activity);
                                 // After queuing, the stored launch time is rewritten, so the next
                                 // launch event needs another difference greater than 4.
                                 EventBus.INSTANCE.enqueue("App Launched", appLaunchTask);
                                 // Stays empty when the current time cannot be formatted
                                 String launchTime = "";
                                 try {
                                    Calendar calendar = Calendar.getInstance();
                                    Date now = calendar.getTime();
                                    // The string built here is what getTimeDifference receives on
                                    // later resumes.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    String formattedDateTime = dateFormat.format(now);
                                    Intrinsics.checkNotNullExpressionValue(formattedDateTime, "formattedDateTime");
                                    launchTime = formattedDateTime;
                                 } catch (Exception exception) {
                                    ExceptionLogger.logException(exception, "getCurrentDateAndTime");
                                 }
                                 PrefsStore.saveGenericDataString("app_launch_time_calvomex", launchTime);
                              }
                           }
                        }

                        // Used only for logging; a missing value is logged as "No Value".
                        String launchedStatus = PrefsStore.getGenericKeyDataString("app_launched_status_calvomex");
                        if (launchedStatus == null) {
                           launchedStatus = "No Value";
                        }

                        Log.d(sdk.tag, launchedStatus);
                        Log.d(sdk.tag, "Application Instance Exist = " + AppState.instanceExists);

                        // The ApiKeyRegistration job is launched only when
                        // instanceExists is "Y" and registrationStarted is false.
                        // registrationStarted is set first, so later resumes skip this while it
                        // stays true.
                        if (Intrinsics.areEqual(AppState.instanceExists, "Y")) {
                           Context appContext = application.getApplicationContext();
                           Intrinsics.checkNotNullExpressionValue(appContext, "application.applicationContext");
                           try {
                              if (!RegistrationState.registrationStarted) {
                                 if (Intrinsics.areEqual(AppState.instanceExists, "Y")) {
                                    RegistrationState.registrationStarted = true;
                                    ApiKeyRegistration api = new ApiKeyRegistration(appContext, null);
                                    EventManager.launch(JobKt.Job(null).plus(Dispatchers.getIO()), api);
                                 }
                              }
                           } catch (Exception ignored) {
                              // Registration failures are ignored
                           }
                        }

                        // Reset after every resume that gets this far, so a later resume registers
                        // only if the value is set to "Y" again.
                        AppState.instanceExists = "N";
                     } catch (Exception exception) {
                        new EventManager().exceptionLog(exception, activity + " " + exception + " onActivityResumed");
                     }
                  }

                  public void onActivityPaused(Activity activity) {
                     Intrinsics.checkNotNullParameter(activity, "activity");

                     try {
                        // Every pause writes background. The next activity's start or resume
                        // writes foreground again, so moving between activities shows background
                        // only briefly.
                        PrefsStore.saveGenericDataString("is_app_foreground_calvomex", "app_background");
                     } catch (Exception exception) {
                        new EventManager().exceptionLog(exception, activity + " " + exception + " onActivityPaused");
                     }
                  }

                  public void onActivityStopped(Activity activity) {
                     Intrinsics.checkNotNullParameter(activity, "activity");

                        // Example: with two started activities, stopping one leaves 1 and changes
                        // nothing. Stopping the last leaves 0 and, unless it is stopping for a
                        // configuration change, marks the app as in the background.
                        sdk.startedActivityCount = sdk.startedActivityCount - 1;
                        sdk.changingConfigurations = activity.isChangingConfigurations();
                        if (sdk.startedActivityCount == 0 && !sdk.changingConfigurations) {
                           PrefsStore.saveGenericDataString("is_app_foreground_calvomex", "app_background");
                           sdk.onAppBackgrounded(activity);
                           Log.d(sdk.tag, "Activity Stopped");
                        }

                        Log.d(sdk.tag, "Activity Stopped " + sdk.startedActivityCount);

                  }

                  public void onActivityStarted(Activity activity) {
                     Intrinsics.checkNotNullParameter(activity, "activity");

                     try {
                        // Paired with the decrement in onActivityStopped. The foreground marker is
                        // written on every start, not only the first.
                        sdk.startedActivityCount = sdk.startedActivityCount + 1;
                        Log.d(sdk.tag, "Activity started");
                        PrefsStore.saveGenericDataString("is_app_foreground_calvomex", "app_foreground");
                     } catch (Exception exception) {
                        new EventManager().exceptionLog(exception, activity + " " + exception + " onActivityStarted");
                     }
                  }

                  // Logs only; nothing is written into outState.
                  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                     Intrinsics.checkNotNullParameter(activity, "activity");
                     Intrinsics.checkNotNullParameter(outState, "outState");
                     Log.d(sdk.tag, "Activity onActivitySaveInstanceState");
                  }

                  public void onActivityDestroyed(Activity activity) {
                     Intrinsics.checkNotNullParameter(activity, "activity");


                        Log.d(sdk.tag, "Activity Destroyed");


                  }
               });
            }
         } catch (Exception exception) {
            // Setup failures are logged here. If the failure happens after instance was assigned,
            // later initialize calls will not run setup again because instance is non-null.
            Log.v("CalvomexSDK","Exception at initialization");
            new EventManager().exceptionLog(exception, "initialize");
         }

      }
   }
}
