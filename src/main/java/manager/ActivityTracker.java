/*
 * Singleton that init registers as the application's lifecycle callback. It keeps the live
 * activities in a list ordered by last creation or resume, with the newest as topActivity. When an
 * activity is destroyed it leaves the list, and if it was on top, the next newest takes its place.
 * startActivity uses the top activity when one is usable, otherwise the stored application.
 */
package manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of open activities: the one on top, finishing them all, and starting a screen
 * from the top one.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Ordered from oldest to most recent. Removing before adding moves a re-resumed activity to
     * the end without creating duplicates.
     */
    private final List<Activity> activities = new ArrayList<>();

    private Application application;

    /** The activity last created or resumed that is still open. */
    public Activity topActivity;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Finishes every open activity. */
    public void finishAllActivities() {
        // The loop runs over a copy, so clearing or changing the list cannot break the iteration.
        // Activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        topActivity = null;
    }

    /** Starts the screen from the top activity, or as a new task when none is open. */
    public void startActivity(Class<? extends Activity> clazz) {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, and application is
        // null until init has run.
        if (topActivity != null && !topActivity.isFinishing()) {
            topActivity.startActivity(new Intent(topActivity, clazz));
            return;
        }
        Intent intent = new Intent(application, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Remove, then add, so a recreated activity appears only once and at the end.
        activities.remove(activity);
        activities.add(activity);
        topActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        activities.remove(activity);
        activities.add(activity);
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        // Example: with list [A, B] and B on top, destroying B makes A the top. Destroying A
        // instead leaves B on top.
        if (topActivity == activity) {
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }
}
