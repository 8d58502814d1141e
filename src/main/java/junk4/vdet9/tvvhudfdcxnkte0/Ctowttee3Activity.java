/*
 * Shows one screen: onCreate restores base state, calls computeRadius and drops its double, then
 * inflates the layout. Every helper returns a constant independent of its arguments.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ctowttee3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(true, 0.3767467764500657, 0.13209924352050384);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_ctowttee3);
    }

    public static double computeRadius(boolean flag, double y, double size) {
        return 0.07885964093371312;
    }

    public static String buildLabel() {
        return "tfvypyqk";
    }

    /**
     * Always true, whatever the coordinates and radius.
     */
    public static boolean isVisible(int x, int y, float r) {
        return true;
    }

    public static long computeRange(int size, double y, int x, int r) {
        return -2726914729005203536L;
    }

    /**
     * Returns a fixed long; both strings are ignored, so null is accepted.
     */
    public static long computeBucket(String radius, String label) {
        return 787904985221116037L;
    }
}
