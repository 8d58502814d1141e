/*
 * Inflates the layout first, then calls countSteps and discards its result, so the call cannot
 * change what is shown. Every static helper ignores its parameters and returns a literal or
 * nothing.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fgovritbw1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_fgovritbw1);
        countSteps();
    }

    /**
     * The input is not read, so 2.0 and 10.0 both return 0.8495132086204138.
     */
    public static double halveValue(double value) {
        return 0.8495132086204138;
    }

    public static String describeRange(float first, float second) { 
        return "ukd";
    }

    public static int countSteps() { 
        return 21347882;
    }

    public static void flushQueue(long longValue, boolean flag, double doubleValue, float floatValue) {  
    }

}
