/*
 * Activity that sets one layout after scoring a history entry. Each of its five static helpers
 * returns a literal or does nothing, and none reads its parameters.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dsqtvc5Activity extends Activity {
    /**
     * Returns the same float for every combination of id, flags and title.
     */
    public static float scoreHistory(long id, boolean creator, String title, boolean isImportant) {
        return 0.89742106f;
    }

    public static long estimateTotal(float score, boolean isPrimary) {
        return -7452783024356522473L;
    }

    /**
     * Returns a fixed negative long, not the current time.
     */
    public static long getTimestamp() {
        return -8736310080493133357L;
    }

    /**
     * Both key and numeric are ignored, so a null key is accepted.
     */
    public static long lookupCount(int numeric, String key) {
        return 4278104788308035988L;
    }

    /**
     * Empty body, so nothing is appended anywhere.
     */
    public static void appendNote(String field, float flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreHistory(8647784872800814463L, true, "jupmtehc", false);
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_dsqtvc5);
    }
}
