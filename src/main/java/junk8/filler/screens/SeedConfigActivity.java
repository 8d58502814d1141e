/*
 * Activity that passes literal arguments to configureSeed, discards its true result and then sets
 * the content view. The seed helpers never compute from one another: nextSeed, scaleSeed and
 * baseSeed each return their own fixed long, so scaleSeed gives the same value for any factor, and
 * formatKey returns one constant string.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SeedConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSeed(false, -9087513856877218083L, 0.30597836F, "agnnnqp");
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_kltvgilvg4);
    }

    public static long nextSeed() {
        return 4138205612315354595L;
    }

    public static String formatKey(double ratio, boolean enabled, String name) {
        return "xagdx";
    }

    public static boolean configureSeed(boolean enabled, long base, float factor, String name) {
        return true;
    }

    public static long scaleSeed(float factor) {
        return -8271062660625942821L;
    }

    public static long baseSeed() {
        return -7060327140905317860L;
    }
}
