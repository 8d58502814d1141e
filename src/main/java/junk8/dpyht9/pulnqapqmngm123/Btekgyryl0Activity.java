/*
 * Shows one screen from its layout resource after calling a static helper that returns a constant.
 */
package junk8.dpyht9.pulnqapqmngm123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Btekgyryl0Activity extends Activity {
    /**
     * Both parameters are ignored, so the result is always 672764362.
     */
    public static int computeLevel(float decryptedKey, int padList) {
        return 672764362;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float xFloat = 0.33741415F;
        int xInt = 635691883;

        computeLevel(xFloat, xInt);
        setContentView(R.layout.junk8_dpyht9_pulnqapqmngm123_activity_btekgyryl0);
    }
}
