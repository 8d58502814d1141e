/*
 * Keeps a process-wide list of weak references that track appends to. Each call prunes references
 * whose activity has been collected while it checks for the same activity, so the list stays in
 * creation order without keeping activities alive.
 */
package app.support.runtime.activity.tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the activities created in this process, oldest first, without keeping them alive: an
 * activity that has been collected drops out on the next call.
 */
public final class ActivityHelper {

    /**
     * Shared by all callers; every access goes through synchronized static methods.
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityHelper() {
    }

    /**
     * Records a newly created activity; an activity already recorded is not added twice.
     */
    public static synchronized void track(Activity activity) {
        if (activity == null) {
            return;
        }
        // Pruning happens during the same pass as the duplicate check, so the list never grows
        // past live activities plus one.
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity known = it.next().get();
            if (known == null) {
                it.remove();
            } else if (known == activity) {
                return;
            }
        }
        // New entries go at the end, which keeps the oldest activity first.
        activities.add(new WeakReference<>(activity));
    }
}
