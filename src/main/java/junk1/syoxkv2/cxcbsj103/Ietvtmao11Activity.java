/*
 * Calls formatText with literal numbers and then shows one layout on creation.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ietvtmao11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText(5428293294051981245L, 0.46721995F, 0.5687929513944918, 1383409434);
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_ietvtmao11);
    }

    /**
     * Returns the same literal string for any size, length, limit and offset, because none of the
     * arguments is read.
     */
    public static String formatText(long size, float length, double limit, int offset) {
        return "yhgeiu";
    }
}
