/*
 * AndroidX version of the same result routing. Callbacks are stored in the static
 * ActivityResultHelper map by request code, and each result is handed to its callback and then
 * removed. Because LegacyResultFragment uses the same map, callbacks registered through either
 * class share one set of request codes, and a code reused in either one overwrites the other's
 * waiting callback.
 */
package app.ui.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import results.ActivityResultCallback;
import results.ActivityResultHelper;

/**
 * ActivityResult compat class
 */
public class ResultFragment extends Fragment {

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
        // The callback is put in place before the launch, so it is present when the result comes
        // back; a repeated code overwrites the earlier callback.
        ActivityResultHelper.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRequestCode(-3161264572557672722L, 3764165099504329811L);
        SparseArray<ActivityResultCallback> callbacks = ActivityResultHelper.callbacks;
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            isValidRequest(1026352930);
            callback.onActivityResult(resultCode, data);
            // Removal happens only after the callback returns, so a callback that throws stays
            // registered under that code.
            callbacks.remove(requestCode);
        }
    }

    public static int computeRequestCode(long defaultRadius, long defaultFactor) {
        return -1303254924;
    }

    public static boolean isValidRequest(int defaultHeight) {
        return true;
    }

    /**
     * These static helpers return fixed values for any arguments and read no state.
     */
    public static float scaleFactor(double rate) {
        return 0.7677392F;
    }

    public static long hashKey(int offsetX, String label, float rate, double defaultFactor) {
        return 5431096390533868110L;
    }

    public static boolean isHandled() {
        return false;
    }
}
