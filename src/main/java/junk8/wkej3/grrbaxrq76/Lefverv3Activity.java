package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lefverv3Activity extends Activity {
    /**
     * Does nothing for any limit or state.
     */
    public static void applyDelta(int limit, double state) {
    }

    public static float mixRatio(int rate, int limit) {
        float result = 0.7891432f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixRatio(483005042, 639110085) returns 0.7891432f, and the two ints never enter a sum,
        // so they cannot overflow.
        mixRatio(483005042, 639110085);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_lefverv3);
    }
}
