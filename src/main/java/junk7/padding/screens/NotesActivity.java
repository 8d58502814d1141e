/*
 * Calls clearNotes, whose body is empty, then shows its layout. computeTimestamp passes a constant
 * through a second local and returns it, so points, the high flag and the score never alter the
 * timestamp.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class NotesActivity extends Activity {

        public static void clearNotes(float score) {
        }

        public static long computeTimestamp(double points, boolean high, float currentScore) {
                long score = -8298520699317085511L;
                long result = score;
                return result;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearNotes(0.48723334f);
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_nwkkcos7);
    }

}
