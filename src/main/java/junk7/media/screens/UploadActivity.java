/*
 * Shows one layout as an upload screen. Its static helpers return fixed strings, a fixed int and
 * false, or do nothing. onCreate inflates the layout first and then calls the state label helper.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class UploadActivity extends Activity {
    /**
     * Neither String is read, so null names give the same literal.
     */
    public static String formatUploadName(float f, String str, String str2) {
        return "bungcxbet";
    }

    public static void resetUploadProgress() {
    }

    public static String labelUploadState(String str, double d) {
        return "ikp";
    }

    /**
     * Returns a negative int for every input, so the retry count is never positive.
     */
    public static int computeUploadRetries(int i, String str) {
        return -667997494;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isUploadPending() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_wvdmbrt6);
        // Runs after setContentView; the helper returns a fixed string whatever its arguments.
        UploadActivity.labelUploadState("gifndlnha", 0.2387495584370859d);
    }
}
