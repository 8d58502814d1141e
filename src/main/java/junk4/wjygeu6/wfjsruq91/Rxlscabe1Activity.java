/*
 * Displays a fixed layout. buildTitle always yields the same string and computeCode the same int.
 * Neither looks at its arguments, so the values passed in onCreate have no effect.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rxlscabe1Activity extends Activity {

    public static String buildTitle(float x, float y, String prefix, int count) {
        return "jamnl";
    }

    public static int computeCode(String text, double value, boolean flag, double limit) {
        return -422622513;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.17269629F, 0.288207F, "wjkelee", 1335133241);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_rxlscabe1);
    }

    
}
