/*
 * Calls getRetryDelay and then inflates this activity's layout in onCreate. Both helpers return
 * constants. isGranted answers false for every permission and request, and getRetryDelay returns
 * the same long whether attempts is negative, zero or large.
 */
package junk5.lyrets0.vvxcwob97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bqisrrsaw1Activity extends Activity {

    public static boolean isGranted(String permission, boolean required, long requestId, double timeout) {
        return false;
    }

    public static long getRetryDelay(int attempts, double base, double jitter) {
        return 4982537283914712108L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRetryDelay(-2105562712, 0.08326286914160252, 0.7026042862989987);
        super.setContentView(R.layout.junk5_lyrets0_vvxcwob97_activity_bqisrrsaw1);
    }
}
