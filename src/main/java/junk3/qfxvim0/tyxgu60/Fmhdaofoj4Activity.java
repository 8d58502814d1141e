/*
 * Reads a key from getKey before inflating its layout; getKey returns one fixed string, and the
 * two clear methods have empty bodies, so nothing is cleared.
 */
package junk3.qfxvim0.tyxgu60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fmhdaofoj4Activity extends Activity {

    public static void clearEntry(float idx, String name) {
    }

    public static void clearRegion(double x, float y, int z) {
    }

    public static String getKey() {
        return "wqjwfji";
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getKey();
        setContentView(R.layout.junk3_qfxvim0_tyxgu60_activity_fmhdaofoj4);
    }
}
