/*
 * Routes activity results for the framework Fragment through a static callback map keyed by
 * request code. startActivityForResult registers the callback and then launches. onActivityResult
 * looks that code up, invokes the callback and removes it, so each registration fires at most
 * once. ResultFragment uses the same map, so codes share one key space across both classes.
 */
package app.ui.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import results.ActivityResultCallback;
import results.ActivityResultHelper;

public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultCallback> callbacks = ActivityResultHelper.callbacks;
        ActivityResultCallback callback = callbacks.get(requestCode);
        computeFrameScale(7965573320149554146L, -8791976787906446663L, 0.5352791F, 0.74045455F);
        // A result for a code that was never registered, or was already handled, is passed over
        // without error.
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public static double computeFrameScale(long applied, long defaultFactor, float sourceValue, float width) {
        return 0.9912579939247856;
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
        // Registering a code that is already waiting replaces the earlier callback, and that
        // earlier callback then never fires.
        ActivityResultHelper.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
        computeFrameScale(-2779628393595806436L, 6035470707600902482L, 0.6332554F, 0.55703884F);
    }
}
