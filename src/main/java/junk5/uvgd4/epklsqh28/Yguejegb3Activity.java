/*
 * Shows one screen from its layout; onCreate only sets the layout and calls none of the static
 * helpers, which return constants or do nothing.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yguejegb3Activity extends Activity {

    public static String renderLabel(double a, float ratio, double b, boolean flag) {
        return "neytjbsla";
    }

    public static double baseFactor() {
        double base = 0.7638740272298185;
        return base;
    }

    public static float sampleLevel(double a, double b, String text) {
        float scale = 0.7579316F;
        return scale;
    }

    public static String describeLong(long stamp, String text, double value) {
        return "adjbl";
    }

    /**
     * The body is empty, and this class has no field for it to clear.
     */
    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_yguejegb3);
    }

}
