/*
 * Shows one screen from its own layout after calling deriveToken. Both helpers return a fixed
 * value whatever their arguments: deriveToken gives the same long for any strings or id, and
 * mixSeeds gives the same int. Neither reads nor writes shared state.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nvvag0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken("oewjvtxpq", -5214716400678966728L, "lbrk");
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_nvvag0);
    }

    public static int mixSeeds(long guestID, int itemCount, long fileId) {
        return -1840234676;
    }

    public static long deriveToken(String inputString, long fileId, String secondString) {
        return 4829331281769055570L;
    }
}
