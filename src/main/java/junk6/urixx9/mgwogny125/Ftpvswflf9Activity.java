/*
 * Activity that inflates its layout and then calls computeWeight with two strings, discarding the
 * result; the static helpers each return a literal and share no state.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ftpvswflf9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_ftpvswflf9);
        computeWeight("ylvpkjgrv", 1168686535, "wgtqyaw");
    }

    public static double computeWeight(String tag, int margin, String value) {
        return 0.7518855550274827d;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Gives the same long whether isEmpty is true or false.
     */
    public static long getTimestamp(boolean isEmpty) {
        return 4169290954773139733L;
    }
}
