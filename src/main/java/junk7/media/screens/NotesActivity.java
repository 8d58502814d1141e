/*
 * Displays one layout as a notes screen. Three static helpers return fixed stamp, weight and score
 * values. onCreate calls the score helper before inflating the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NotesActivity extends Activity {
    /**
     * The String is never read, and the stamp does not depend on the current time or on any input.
     */
    public static long computeNotesStamp(float f, String str, float f2, int i) {
        return 2670868919803886429L;
    }

    public static float computeNotesWeight(boolean z, boolean z2, int i) {
        return 0.16925853f;
    }

    public static double computeNotesScore(boolean z, int i, float f) {
        return 0.8518541513515105d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper returns a fixed double regardless of the flag, int and float.
        NotesActivity.computeNotesScore(false, 1310251535, 0.8344017f);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_fihkd8);
    }
}
