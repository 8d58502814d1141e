/*
 * A screen that inflates its layout and then calls getOffset. getGain and getOffset return fixed
 * floats, and log has an empty body, so it records no message anywhere.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ramrin9Activity extends Activity {

    public static float getGain(boolean enabled, String text, double weight) {
        return 0.79970556f;
    }


    public static void log(String message, int level) {
    }


    public static float getOffset() {
        return 0.30685967f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_ramrin9);
        // getOffset takes no input and returns 0.30685967f.
        getOffset();
    }
}
