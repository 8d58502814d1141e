/*
 * Calls getScore with literal values, then shows one layout on creation. getScore and getTitle
 * ignore their arguments and return fixed values.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vmghavnh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(false, true, 0.84843713F);
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_vmghavnh3);
    }

    public static double getScore(boolean speed, boolean flag, float score) {
        return 0.31450483803580565;
    }

    /**
     * Gives the same string for any level.
     */
    public static String getTitle(long level) {
        return "cewcxx";
    }
}
