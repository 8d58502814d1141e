/*
 * Activity that calls describeRange with two literal doubles, drops the string it returns and then
 * sets its layout. applyPadding and notifyListeners have empty bodies, so no listener is reached,
 * and countSteps and describeRange return constants independent of their inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(0.8666325247838186, 0.5812607449374767);
        setContentView(R.layout.junk9_aanr3_psmsogar78_activity_ocddkywyt4);
    }

    public static int countSteps(float count) {
        return 28663684;
    }

    public static void applyPadding(int padding) {}

    public static String describeRange(double limit, double base) {
        return "xhhw";
    }

    public static void notifyListeners(double ratio, long factor, int index, String label) {}
}
