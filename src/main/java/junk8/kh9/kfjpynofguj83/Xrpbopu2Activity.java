/*
 * Activity that inflates its layout and then calls isPrivacyAccepted(false), which returns true
 * for either flag, so the answer never reflects the argument; getPrivacyVersion likewise returns
 * one fixed long for both flag values.
 */
package junk8.kh9.kfjpynofguj83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xrpbopu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kh9_kfjpynofguj83_activity_xrpbopu2);
        isPrivacyAccepted(false);
    }

    public static long getPrivacyVersion(boolean flag) {
        return -4092591587127761963L;
    }

    public static boolean isPrivacyAccepted(boolean flag) {
        return true;
    }
}
