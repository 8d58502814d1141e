package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wdlbr11Activity extends Activity {
    public static String formatRow(int multiplier, String key, float label) {
        // formatRow returns the same string for any multiplier, key and label.
        String result = "uawhfnf";
        return result;
    }

    public static double computeShare(long rate, double total) {
        // computeShare(3161239207053633953L, 0.6953874823936802) yields 0.19436317445874518, and
        // rate and total never enter the result, so a zero total cannot cause division by zero.
        double result = 0.19436317445874518;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(3161239207053633953L, 0.6953874823936802);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_wdlbr11);
    }
}
