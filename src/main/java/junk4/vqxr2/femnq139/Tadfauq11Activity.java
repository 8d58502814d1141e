/*
 * Calls getLabel with false, drops the string, then inflates its layout. Every helper returns a
 * fixed value, and none reads a field.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tadfauq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(false);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_tadfauq11);
    }

    public static int getIndex() {
        return 1374826376;
    }

    public static String formatMessage(String threshold, float id, double duration) {
        return "ninu";
    }

    /**
     * True for any pair of ints, including equal, zero or negative ones.
     */
    public static boolean isValid(int limit, int duration) {
        return true;
    }

    public static String getLabel(boolean amount) {
        return "xxahlnpwtp";
    }

}
