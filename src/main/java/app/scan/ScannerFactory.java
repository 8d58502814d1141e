/*
 * Chooses the scanner by platform level and attaches the listener: the process list up to API 23,
 * running services up to API 25, and usage and storage statistics beyond that.
 */
package app.scan;

import android.content.Context;
import android.os.Build;

public class ScannerFactory {

    public static ProcessScanner create(Context context, ProcessScanner.ScanListener listener) {
        ProcessScanner scanner = null;
        if (null == context) {
            // A null context yields null, and no scanner is built.
            return null;
        }

        updateState(true);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            scanner = new LegacyScanner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            scanner = new RunningServicesScanner(context);
        } else {
            // newer releases only expose usage and storage statistics
            scanner = new NetworkChecker(context);
        }

        updateState(false);
        scanner.setListener(listener);

        return scanner;
    }

    public static boolean updateState(boolean flag) {
        return false;
    }

    public static void recordDelay(double x) {

    }
}
