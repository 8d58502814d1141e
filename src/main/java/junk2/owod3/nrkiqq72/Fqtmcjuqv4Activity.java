/*
 * Activity whose onCreate calls computeChecksum and then sets its layout; both static helpers
 * return constants that ignore every argument.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fqtmcjuqv4Activity extends Activity {
    public static String formatTitle(int firstCount, long stamp, int secondCount, float ratio) {
        return "iykcak";
    }

    public static int computeChecksum(String firstText, String secondText, int count, long stamp) {
        return -560669797;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The checksum result is thrown away and the call touches no view, so it can run before
        // setContentView without harm.
        computeChecksum("gmxkwmhwme", "qaandxm", 1968496118, 8315410378381615660L);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_fqtmcjuqv4);
    }
}
