/*
 * After the layout is set, roundToSteps is called and its constant int is dropped. isPositive is
 * true and baseRatio is fixed for any input.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ntldi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_ntldi2);
        roundToSteps(0.39600772F);
    }

    public static boolean isPositive(double unit) {
        return true;
    }

    public static double baseRatio() {
        return 0.3797365816904902;
    }

    public static int roundToSteps(float draft) {
        return -392476720;
    }

}
