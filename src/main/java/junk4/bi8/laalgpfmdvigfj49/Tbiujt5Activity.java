/*
 * Activity that sets one layout after calling fetchRevision, which returns a fixed float and reads
 * none of its arguments.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tbiujt5Activity extends Activity {
    /**
     * Returns the same float for any version, start time or metadata, including null.
     */
    public static float fetchRevision(int version, long startTime, String metadata) {
        return 0.76262695f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept.
        fetchRevision(420361258, -8503987848108667395L, "xrkdx");
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_tbiujt5);
    }
}
