/*
 * A screen that calls getMessage once in onCreate and then inflates its layout. getMessage,
 * getStart, getFlags and getUrl each return a constant, and getMessage returns its own fixed
 * string rather than the message argument it is given.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Scalsdh0Activity extends Activity {

    public static String getMessage(String pass, boolean category, String message, float capacity) {
        return "fsgigu";
    }


    public static long getStart(boolean key, double priority, double gain) {
        return 6555249593893372380L;
    }

    public static int getFlags(int position, String key) {
        return -1157178766;
    }

    public static String getUrl() {
        return "kogqtdpeiv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other arguments, including null strings, would give the same result.
        getMessage("cij", false, "lmrkfd", 0.64160967f);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_scalsdh0);
    }
}
