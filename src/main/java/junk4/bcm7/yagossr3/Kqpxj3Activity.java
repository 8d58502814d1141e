/*
 * Shows one screen after onCreate calls buildTag with fixed arguments, without keeping the String.
 * The static helpers keep no state and ignore their inputs: buildTag and formatRate return fixed
 * strings, so formatRate gives the same text for any rate, and measureLoad returns a constant
 * float.
 */
package junk4.bcm7.yagossr3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kqpxj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.42905641105137815, "wmoefgkpfg", 0.32555762928512955);
        setContentView(R.layout.junk4_bcm7_yagossr3_activity_kqpxj3);
    }

    public static String buildTag(double weight, String limit, double index) {
        String result = "eqhewdtte";
        return result;
    }

    public static String formatRate(double rate) {
        String result = "jpf";
        return result;
    }

    public static float measureLoad(double cost, String label, boolean enabled) {
        float result = 0.75362456F;
        return result;
    }
}
