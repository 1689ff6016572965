/*
 * Keeps the activities that are between their started and stopped callbacks, in start order, so
 * the most recently started one still running can be read as the current activity. Only the start
 * and stop callbacks change state. The other five only check their arguments for null.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public final List<Activity> startedActivities = new ArrayList<>();

   /**
    * Returns null when no activity is started, and otherwise the last one added. If the same
    * activity starts twice without stopping, it appears twice, and one stop removes only its first
    * occurrence.
    */
   public final Activity getCurrentActivity() {
      List<Activity> activities = this.startedActivities;
      if (activities.isEmpty()) {
         activities = null;
      }

      return activities != null ? CollectionsKt.last(activities) : null;
   }

   @Override
   public void onActivityCreated(Activity p0, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivityDestroyed(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivityPaused(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivityResumed(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      Intrinsics.checkNotNullParameter(p1, "p1");
   }

   @Override
   public void onActivityStarted(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      this.startedActivities.add(p0);
   }

   @Override
   public void onActivityStopped(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      this.startedActivities.remove(p0);
   }
}
