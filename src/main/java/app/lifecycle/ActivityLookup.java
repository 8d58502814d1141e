/*
 * Contract for reading an activity's window flags and whether the activity is currently visible.
 */
package app.lifecycle;

import android.app.Activity;

/**
 * Looks up the state of an activity's window: its flags and whether it is shown.
 */
public interface ActivityLookup {

    int getActivityFlags(Activity activity);

    boolean isActivityVisible(Activity activity);
}
