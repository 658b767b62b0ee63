/*
 * Holds one process-wide Context and an initialized flag in static fields, reached through the
 * singleton INSTANCE. init (CalvomexSDK calls it) sets both, while setContext alone leaves the flag
 * unchanged. getContext throws instead of returning null when no context has been set, so it must
 * follow init or setContext.
 */
package com.calvomex.insights.classes;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CalvomexContext {
   public static boolean initialized;
   public static final CalvomexContext INSTANCE = new CalvomexContext();
   public static Context context;

   public final Context getContext() {
      Context current = context;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         throw null;
      }

      return current;
   }

   public final void init(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.setContext(context);
      initialized = true;
   }

   public final boolean isIntialize() {
      return initialized;
   }

   public final void setContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      CalvomexContext.context = context;
   }

   public final void setIntialize(boolean initialized) {
      CalvomexContext.initialized = initialized;
   }
}
