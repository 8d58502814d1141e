/*
 * Creates a screen that calls a static helper returning a constant string and then sets one
 * layout; every static method returns a fixed value and ignores its arguments.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RouteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRoute(-453305888, -508271027);
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_ltdvcl5);
    }

    public static String describeRoute(int base, int span) {
        return "gaenty";
    }

    public static float computeWidth() {
        return 0.17201352F;
    }

    public static float computeHeight(int scale, long window, float alpha, int base) {
        return 0.41537917F;
    }

    /**
     * Returns the same negative long for any active flag and factor.
     */
    public static long computeWindow(boolean active, long factor) {
        return -8210874759580724108L;
    }

    public static float computeDepth() {
        return 0.16134512F;
    }
}
