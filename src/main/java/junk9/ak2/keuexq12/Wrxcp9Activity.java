/*
 * Activity that calls applyOptions, whose body is empty, before setting its layout.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wrxcp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(true, true, 738494113, -3285051291261619760L);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_wrxcp9);
    }

    public static int defaultLimit() {
        return 1615449877;
    }

    public static void applyOptions(boolean flag, boolean active, int weight, long score) {
    }

    /**
     * Returns one fixed float for any code, width or flags, and a null code is never read.
     */
    public static float scaleFactor(String code, boolean flag, int width, boolean active) {
        return 0.4048162f;
    }

    public static double gainLevel(float offset, boolean enabled, int total, boolean flag) {
        return 0.555634649378786D;
    }

    /**
     * Returns true for every input, including a NaN range or limit, so no comparison takes place.
     */
    public static boolean isWithin(double range, float width, float offset, double limit) {
        return true;
    }
}
