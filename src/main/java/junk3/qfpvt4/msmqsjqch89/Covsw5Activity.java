/*
 * Inflates its own layout on creation after one call to isReady, which answers false for any
 * input; the other three static helpers likewise return fixed values or do nothing.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Covsw5Activity extends Activity {

    public static float toScale(double value) {
        return 0.7142136F;
    }

    public static boolean isReady(float ratio, int index, float offset, String tag) {
        return false;
    }

    /**
     * The value and status arguments do not change the result; the same long comes back on each
     * call.
     */
    public static long readCount(String value, long item, boolean status) {
        return 2789473094039359881L;
    }

    public static void logEvent(double value, String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float dummyFloat = 0.21998525F;
        int dummyInt = 2065932789;
        float dummyFloat2 = 0.22955191F;
        String dummyString = "locfvysbil";

        isReady(dummyFloat, dummyInt, dummyFloat2, dummyString);

        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_covsw5);
    }
}
