/*
 * Passes the scanner library's result straight on, unchanged.
 */
package scanner;

import android.app.Activity;

import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import app.callback.OnActivityResultListener;

/**
 * Opens the scanner library's scan page and hands its result code and data to the listener:
 * 0 codes found, 1 failed, 2 closed.
 */
public class ScanLauncher {

    public static void startScan(Activity activity, MNScanConfig config, OnActivityResultListener listener) {
        MNScanManager.startScan(activity, config, (resultCode, data) -> {
            // A null listener still opens the scan page; its result is just dropped.
            if (listener != null) {
                listener.handleResult(resultCode, data);
            }
        });
    }
}
