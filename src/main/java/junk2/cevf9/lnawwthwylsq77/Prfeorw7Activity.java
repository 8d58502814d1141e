/*
 * A screen that inflates its layout and then calls getMaxCount. getThreshold, getMaxCount and
 * getInterval each return one constant and read none of their arguments.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Prfeorw7Activity extends Activity {

    public static float getThreshold(boolean flag, double limit, int count) {
        return 0.4593128f;
    }

    public static int getMaxCount(boolean enabled) {
        return 11030441;
    }


    public static long getInterval(int query, double index) {
        return -895870283344516766L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_prfeorw7);
        // With enabled set to false, getMaxCount returns 11030441, the same value it returns with
        // true.
        getMaxCount(false);
    }
}
