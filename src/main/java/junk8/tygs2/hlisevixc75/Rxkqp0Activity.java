/*
 * Before inflating its layout, onCreate calls checkThreshold and ignores the false it gets back.
 * The remaining helpers form no pipeline: each returns a literal or, like recordSample, does
 * nothing with its input, and no sample is kept.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rxkqp0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(true, 0.91938980698049, -423825340);
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_rxkqp0);
    }

    public static int countBits(boolean flag, long longValue) { 
        return 445514173;
    }

    public static double normalizeLevel(double level) { 
        return 0.1349863045341786;
    }

    /**
     * Returns false for every input, for example the true, 0.91938980698049 and -423825340 passed
     * from onCreate.
     */
    public static boolean checkThreshold(boolean flag, double value, int number) { 
        return false;
    }

    public static void recordSample(double sample) {  }

    public static float readGain() { 
        return 0.3092742F;
    }

}
