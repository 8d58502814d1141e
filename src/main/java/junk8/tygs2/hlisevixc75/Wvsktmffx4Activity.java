/*
 * Runs applyChange, which has an empty body, and then inflates this screen's layout. buildCaption
 * and scoreItem ignore their arguments and return literals, and nothing here stores a value
 * between calls.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wvsktmffx4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyChange(-4764465690082838658L, 0.98334473F, 0.0031168339613817375);
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_wvsktmffx4);
    }

    public static String buildCaption(float floatValue, double doubleValue) { 
        return "jmrxsc";
    }

    /**
     * The body is empty, so the long, float and double passed from onCreate are discarded with no
     * side effect.
     */
    public static void applyChange(long longValue, float floatValue, double doubleValue) {  }

    public static float scoreItem(double value, int first, boolean flag, int second) { 
        return 0.38675874F;
    }

}
