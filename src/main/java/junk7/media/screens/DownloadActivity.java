/*
 * Shows one layout as a download screen. Five static helpers report fixed speed, readiness,
 * completion and checksum values, and a logging helper has an empty body. onCreate calls the speed
 * helper before inflating the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DownloadActivity extends Activity {
    public static void logDownloadEvent(String str, String str2, int i, boolean z) {
    }

    public static long computeDownloadSpeed(float f, int i) {
        return -5625902465232890503L;
    }

    /**
     * Returns true for every input, including a null String.
     */
    public static boolean isDownloadReady(String str, boolean z) {
        return true;
    }

    /**
     * Returns true for every long, negative values included.
     */
    public static boolean isDownloadComplete(long j) {
        return true;
    }

    /**
     * Neither String is read, so null inputs give the same double.
     */
    public static double computeDownloadChecksum(String str, float f, double d, String str2) {
        return 0.1596334137292258d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper ignores its arguments and returns a fixed negative long.
        DownloadActivity.computeDownloadSpeed(0.18831676f, 9243850);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_xnvwdjsr0);
    }
}
