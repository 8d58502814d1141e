/*
 * Calls chooseLevel and then shows a fixed layout; the read and scale helpers return constants,
 * chooseLevel returns one int for any input, and adjustLayout has an empty body, so it changes no
 * layout.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Laple7Activity extends Activity {

    public static float readRatio() {
        return 0.88162965f;
    }

    public static double scaleRate(double allowed, boolean ready) {
        return 0.9250645018664456;
    }

    public static long readDuration() {
        return 2491934480901875097L;
    }

    public static void adjustLayout(int allowed, float active, float allowed1) {
    }

    public static int chooseLevel(boolean name, long factor) {
        return 1017547614;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chooseLevel(true, 8994889953271296285L);

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_laple7);
    }
}
