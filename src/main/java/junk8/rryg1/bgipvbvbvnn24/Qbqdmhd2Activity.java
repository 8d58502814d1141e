package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qbqdmhd2Activity extends Activity {
    /**
     * mixCode gives -1812899985 whatever layer and offset hold.
     */
    public static int mixCode(String layer, int offset) {
        int result = -1812899985;
        return result;
    }

    /**
     * hashKey("xwy") yields 359457757, and so does any other key, including null, because key1 is
     * never read.
     */
    public static int hashKey(String key1) {
        int result = 359457757;
        return result;
    }

    public static float sampleRate(String code, double total) {
        float result = 0.035597026f;
        return result;
    }

    public static long seedFromIndex(int slot) {
        // Returns a fixed seed, and slot has no effect on it.
        long result = -1301280302331399396L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("xwy");
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_qbqdmhd2);
    }
}
