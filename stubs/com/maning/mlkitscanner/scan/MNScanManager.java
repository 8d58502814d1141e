// Stand-in for the maning MLKit scanner library: opens its scan page and hands the page's answer back.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

/**
 * The scan page answers with result code 0 (codes found, as a string list under
 * {@link #INTENT_KEY_RESULT_SUCCESS}), 1 (failed, message under {@link #INTENT_KEY_RESULT_ERROR})
 * or 2 (closed by the user).
 */
public class MNScanManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    private static final String TAG = "MNScanManager";
    private static final int REQUEST_CODE = 0x3d;

    public interface MNScanCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ScanPreviewActivity.class);
        // Only the hint text is passed on; the hint colour, size and both flags are dropped, while
        // the library's scan page applies the whole config.
        if (config != null) {
            intent.putExtra(ScanPreviewActivity.EXTRA_HINT, config.getHintText());
        }
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fragment.intent = intent;
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * Headless fragment that starts the scan page and passes its result to the callback once.
     */
    public static class ResultFragment extends Fragment {
        MNScanCallback callback;
        Intent intent;

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
                intent = null;
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                MNScanCallback target = callback;
                callback = null;
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
                if (target != null) {
                    target.onActivityResult(resultCode, data);
                }
            }
        }
    }
}
