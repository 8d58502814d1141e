/*
 * Shows a fixed layout when the activity is created, after calling a static scoring helper whose
 * result does not depend on its arguments.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bptis9Activity extends Activity {
    /**
     * Returns the same double for any flag, count, label or suffix, including null strings.
     */
    public static double computeLevel(boolean flag, int count, String label, String suffix) {
        return 0.9083984308600708;
    }

    public static double calcScore(double score, int count, String label) {
        return 0.4160022838386117;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double sampleDouble = 0.18462831105403443;
        int sampleInt = 520588858;
        String sampleString = "ewlt";
        calcScore(sampleDouble, sampleInt, sampleString); // ignore return result
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_bptis9);
    }
}
