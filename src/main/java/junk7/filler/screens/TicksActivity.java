/*
 * Shows one screen whose onCreate calls toTicks before setting the layout. toTicks returns the
 * same long for any factor, checkThreshold is false for every input, and flushQueue has an empty
 * body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.3850369953688765);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_quiinl5);
    }

    public static void flushQueue() {
    }

    public static long toTicks(double factor) {
        return 1594995212774234434L;
    }

    public static boolean checkThreshold(float bias, long seed, boolean flag, double factor) {
        return false;
    }
}
