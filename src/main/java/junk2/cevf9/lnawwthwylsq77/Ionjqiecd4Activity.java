/*
 * A screen that inflates its layout and then calls getOpacity; getOpacity, getBias and getPrefix
 * each return a constant regardless of input.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ionjqiecd4Activity extends Activity {

    public static float getOpacity(double value, int count) {
        return 0.41024655f;
    }

    public static double getBias() {
        return 0.13919681445485377;
    }


    public static String getPrefix(int offset) {
        return "pryxbve";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_ionjqiecd4);
        // This call comes after setContentView, and getOpacity returns 0.41024655f for value
        // 0.47543231211924786 or any other, so the order does not affect the result.
        getOpacity(0.47543231211924786, 1763011824);
    }
}
