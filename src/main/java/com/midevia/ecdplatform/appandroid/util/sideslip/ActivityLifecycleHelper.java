package com.midevia.ecdplatform.appandroid.util.sideslip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the stack of open activities (registered on the Application), so a screen can close the
 * ones below it or clear the task.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifecycleHelper instance;
    private final List<Activity> activities = new ArrayList<>();

    private ActivityLifecycleHelper() {
    }

    public static synchronized ActivityLifecycleHelper build() {
        if (instance == null) {
            instance = new ActivityLifecycleHelper();
        }
        return instance;
    }

    /** Oldest first; the last one is on top. */
    public List<Activity> getActivities() {
        return activities;
    }

    /** The activity just below the top one, or null. */
    public Activity getPreviousActivity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    /** The activity just below the top one, or null when there is none or it is a stopAt. */
    public Activity getPreviousActivity(Class<?> stopAt) {
        Activity previous = getPreviousActivity();
        return previous == null || stopAt.isInstance(previous) ? null : previous;
    }

    public void removeFromStack(Activity activity) {
        activities.remove(activity);
    }

    /** Closes every open activity of that class. */
    public void removeFromStack(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (cls.isInstance(activity)) {
                it.remove();
                activity.finish();
            }
        }
    }

    /** Closes every open activity. */
    public void clearTask() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Closes every open activity but those of the class keep. */
    public void clearTask(Class<?> keep) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!keep.isInstance(activity)) {
                it.remove();
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
