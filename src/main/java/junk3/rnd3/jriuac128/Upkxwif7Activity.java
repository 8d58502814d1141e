/*
 * Calls notifyUser with fixed arguments and then inflates its layout; refresh and notifyUser have
 * empty bodies.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Upkxwif7Activity extends Activity {

    /**
     * Returns false for every input, count 0 included.
     */
    public static boolean isEmpty(long stamp, boolean a, boolean b, int count) { return false; }
    public static String message(boolean flag, int count, float factor, int other) { return "kgkbf"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notifyUser has an empty body, so this line changes no state before setContentView.
        notifyUser(2023917686, "gxjxuybk", false, false);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_upkxwif7);
    }

    public static void refresh() {  }
    public static void notifyUser(int count, String text, boolean a, boolean b) {  }
}
