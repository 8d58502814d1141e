/*
 * Issues a fresh request code per launch and hands the launch to one headless fragment per
 * activity, a support or a framework fragment depending on the activity's type. The fragment is
 * looked up by TAG and added only when missing, so repeated launches reuse it. Codes come from a
 * counter that wraps and skips codes whose listeners are still in pendingCallbacks.
 */
package launcher;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import app.net.fragments.LegacyResultFragment;
import app.net.fragments.ResultFragment;

/**
 * Starts an activity for a result without overriding onActivityResult in the caller: a headless
 * result fragment is added to the activity, starts the intent, and hands the result to the listener
 * kept in {@link #pendingCallbacks} under its request code.
 */
public class ActivityLauncher {

    private static final String TAG = "ActivityLauncher";

    /** Listeners waiting for a result, by request code; the result fragments take them out. */
    public static final SparseArray<ActivityResultListener> pendingCallbacks = new SparseArray<>();

    private static int nextRequestCode = 0x100;

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        startActivityForResult(activity, intent, null, listener);
    }

    /**
     * Synchronized, so two launches cannot draw the same code or both add a fragment for the same
     * activity.
     */
    public static synchronized void startActivityForResult(Activity activity, Intent intent, Bundle options,
                                                           ActivityResultListener listener) {
        int requestCode = nextRequestCode();
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ResultFragment();
                // commitNowAllowingStateLoss attaches the fragment at once, so it can start the
                // intent on the next line; allowing state loss keeps a launch after
                // onSaveInstanceState from throwing.
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(requestCode, intent, options, listener);
        } else {
            FragmentManager fm = activity.getFragmentManager();
            LegacyResultFragment fragment = (LegacyResultFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new LegacyResultFragment();
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // executePendingTransactions does the same for the framework manager, whose commit
                // alone is only queued.
                fm.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, options, listener);
        }
    }

    private static int nextRequestCode() {
        // Request codes of support fragments must fit in the lower 16 bits; skip codes still waiting.
        int code;
        do {
            code = nextRequestCode;
            // After 0xFFFF comes 0x100 again, so codes run from 256 to 65535; a code skipped
            // because it is pending is tried again after the next wrap.
            nextRequestCode = code >= 0xFFFF ? 0x100 : code + 1;
        } while (pendingCallbacks.get(code) != null);
        return code;
    }
}
