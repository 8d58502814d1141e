/*
 * Shows one screen from its layout resource after calling buildKey, which returns a fixed string
 * and reads none of its four arguments.
 */
package junk8.dpyht9.pulnqapqmngm123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wvxwsb1Activity extends Activity {
    public static String buildKey(int encryptedDataI, int encryptedData, float decryptedDataF, boolean enabled) {
        return "cyc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(523054745,710481069,0.68568623F, true);
        setContentView(R.layout.junk8_dpyht9_pulnqapqmngm123_activity_wvxwsb1);
    }
}
