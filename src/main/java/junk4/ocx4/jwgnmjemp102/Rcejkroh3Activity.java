/*
 * Shows one screen: onCreate restores base state, inflates the layout, then calls computeIndex and
 * ignores its int result.
 */
package junk4.ocx4.jwgnmjemp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rcejkroh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ocx4_jwgnmjemp102_activity_rcejkroh3);
        computeIndex(true, (float) 0.18295729, 5690404317139431532L);
    }

    /**
     * Returns a fixed negative int for any inputs.
     */
    public static int computeIndex(boolean flag, float factor, long base) {
        return -1349835660;
    }

    /**
     * Returns the same int for every label, including null, since the label is never read.
     */
    public static int hashLabel(String label) {
        return -1728741686;
    }
}
