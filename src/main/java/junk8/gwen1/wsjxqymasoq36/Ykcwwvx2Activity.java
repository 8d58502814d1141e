/*
 * Activity that inflates its layout and then calls setCropMargin, whose empty body stores nothing.
 * computeCropArea, getCropRotation and getCropRatio return fixed floats or doubles whatever their
 * arguments, including null text.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ykcwwvx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_ykcwwvx2);
        // Runs after setContentView, but since setCropMargin does nothing, moving it would not
        // change what is shown.
        setCropMargin(0.9703635f);
    }

    public static void setCropMargin(float floatValue) {

    }

    public static float computeCropArea(double doubleValue, String text, float floatValue) {
        return 0.5704966f;
    }

    public static double getCropRotation(float floatValue, boolean flag, long longValue, long otherLong) {
        return 0.2335929509116652d;
    }

    public static double getCropRatio(long longValue, float floatValue, float otherFloat) {
        return 0.6007292147810124d;
    }
}
