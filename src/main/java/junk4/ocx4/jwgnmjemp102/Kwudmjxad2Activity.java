/*
 * Shows one screen by restoring base state, inflating its layout and then calling computeOffset,
 * whose result is discarded.
 */
package junk4.ocx4.jwgnmjemp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kwudmjxad2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ocx4_jwgnmjemp102_activity_kwudmjxad2);
        computeOffset(0.5167895199076757, (float) 0.48381066, 0.7297383557500232, (float) 0.6744626);
    }

    /**
     * None of the four arguments reach the result, which is a fixed double.
     */
    public static double computeOffset(double a, float b, double c, float d) {
        return 0.01966698672448397;
    }
}
