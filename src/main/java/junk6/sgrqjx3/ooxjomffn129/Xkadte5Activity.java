/*
 * Activity that calls getLabel, drops its result, then inflates its own layout; every static
 * helper returns a constant or, for notifyUser, returns immediately, and none keeps state.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xkadte5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_xkadte5);
    }

    public static String formatAmount(double value) {
        return "ixhulkqd";
    }

    public static String getLabel() {
        return "ymyymrkixu";
    }

    public static void notifyUser(String token, boolean useCache, int flag) {
    }

    /**
     * Same literal for any tag or flag, including a null tag.
     */
    public static int countItems(String tag, long flag) {
        return -1876415116;
    }
}
