/*
 * Evaluates checkFlag with fixed inputs during creation and then shows the layout; checkFlag
 * reports true for every argument combination.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mutuips6Activity extends Activity {
    public static boolean checkFlag(long timeStamp, String key, double factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long timestamp = 5500958448705198840L;
        double thresholdDouble = 0.8569088853027264;
        // expired is true on every launch because checkFlag ignores its inputs.
        boolean expired = checkFlag(timestamp, "ocm", thresholdDouble);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_mutuips6);
    }
}
