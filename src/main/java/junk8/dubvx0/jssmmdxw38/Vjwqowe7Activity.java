/*
 * Shows a screen from its layout resource after calling computeAverage with four literal locals.
 * That helper returns 0.3356799983265071 and reads none of them.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vjwqowe7Activity extends Activity {
    /**
     * Null or empty strings for encryptedKey and label do not affect the result.
     */
    public static double computeAverage(double encryptedData84, float zmin, String encryptedKey, String label) {
        return 0.3356799983265071;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double xDouble = 0.6616022099835268;
        float xFloat = 0.546844F;
        String stringKey = "shiweorhhv";
        String stringMeasure = "qxjtvjwkh";

        computeAverage(xDouble, xFloat, stringKey, stringMeasure);
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_vjwqowe7);
    }
}
