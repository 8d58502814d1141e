/*
 * Creates a screen that calls a static scoring helper and then sets one layout; both static
 * methods return constants and read none of their arguments.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(97711870292734195L, "imapqchr", true);
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_bfrhlbp3);
    }

    public static String describeGroup(int scale) {
        return "uvhjhquo";
    }

    public static double computeScore(long seed, String flag, boolean weight) {
        return 0.6791767846298855;
    }
}
