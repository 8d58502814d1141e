/*
 * Shows a screen from its layout resource. Three static helpers return constants and applyMode
 * does nothing, and onCreate calls computeAmount with literals before setContentView.
 */
package junk8.dpyht9.pulnqapqmngm123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qjtwd5Activity extends Activity {
    public static float computeAmount(float decryptedKey, double xDouble) {
        return 0.3033545F;
    }

    /**
     * Returns the same negative long for every encryptedData.
     */
    public static long computeStamp(int encryptedData) {
        return -5826698367650427898L;
    }

    public static double computeMeasure(float decryptedData, String decryptedKey, float checkMap) {
        return 0.08648870080405335;
    }

    /**
     * The body is empty, so calling it with either boolean changes no state.
     */
    public static void applyMode(boolean enabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float decryptedData1 = 0.28797245F;
        double decryptedDataD2 = 0.8805743271830866;
        computeAmount(decryptedData1, decryptedDataD2);
        setContentView(R.layout.junk8_dpyht9_pulnqapqmngm123_activity_qjtwd5);
    }
}
