/*
 * Runs warmUp with fixed arguments and then inflates the layout; warmUp and the getters do no
 * computation, the getters each returning one literal.
 */
package junk3.qfxvim0.tyxgu60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bkgyabcoq3Activity extends Activity {
    /**
     * Same int for any color, fabric, style and count, including null strings.
     */
    public static int getSize(String color, String fabric, String style, long count) {
        return 875996545;
    }

    public static float getBlend(float hue, double saturation, boolean warm) {
        return 0.6024491F;
    }

    public static float getShade(long value) {
        return 0.055459857F;
    }

    public static long getSeed(int num) {
        return -3754617534928562976L;
    }

    /**
     * Empty body, so the large step count passed from onCreate causes no looping or delay.
     */
    public static void warmUp(double t, float speed, int steps, float delay) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp(0.6438010680142788, 0.021115243F, 798938069, 0.12583673F);
        setContentView(R.layout.junk3_qfxvim0_tyxgu60_activity_bkgyabcoq3);
    }
}
