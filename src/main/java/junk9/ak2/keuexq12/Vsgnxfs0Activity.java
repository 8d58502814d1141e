/*
 * Activity that calls checkFlag before inflating its layout; the returned false is ignored, so the
 * layout loads in every case.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vsgnxfs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("dnsivbluyd", 0.009692271545531428D);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_vsgnxfs0);
    }

    /**
     * Returns the same long whatever timestamp is passed, so the input never shows up in the
     * output.
     */
    public static long shiftTime(long timestamp) {
        return -499243705024784580L;
    }

    public static boolean checkFlag(String title, double weight) {
        return false;
    }

    public static long pickStamp(double rate, double range) {
        return 678885711294631308L;
    }

    public static int choosePriority(boolean flag, int weight, long offset) {
        return -1545726898;
    }
}
