/*
 * Shows a fixed layout on creation and then calls logEvent, whose body is empty, so nothing is
 * recorded or changed by that call.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uqyktm4Activity extends Activity {

    public static void logEvent(String offset, int limit, double allowed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_uqyktm4);

        logEvent("lqgmhoigk", 901120293, 0.7359381994919558);
    }
}
