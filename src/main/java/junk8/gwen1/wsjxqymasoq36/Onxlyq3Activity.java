/*
 * Activity that calls getLoginToken before inflating its layout and discards the token. Each
 * helper returns a literal picked without looking at its arguments, so any two inputs give
 * identical results and no login state is kept between calls.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Onxlyq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLoginToken(-1714536246, 0.9516170157494633d, -5502313683024679223L);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_onxlyq3);
    }

    public static float getLoginTimeout(String text, float floatValue, long longValue) {
        return 0.5504812f;
    }

    /**
     * The float is fixed and not derived from the three strings or the long, so different inputs
     * always yield equal results.
     */
    public static float computeLoginHash(String text, String otherText, long longValue, String extraText) {
        return 0.41506577f;
    }

    public static float getLoginWeight(double doubleValue, int number, float floatValue) {
        return 0.6113585f;
    }

    public static long getLoginToken(int number, double doubleValue, long longValue) {
        return 7089890547095499089L;
    }

    public static int getLoginRetryCount(double doubleValue, int number) {
        return -454033749;
    }
}
