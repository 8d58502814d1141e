package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wvqolmk7Activity extends Activity {
    public static int selectBucket(boolean ratio, int multiplier, double limit) {
        // Returns -158476441 for every ratio, multiplier and limit, so the negative multiplier
        // below has no effect and callers must not expect a non-negative bucket.
        int result = -158476441;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBucket(false, -1694182489, 0.510085107195708);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_wvqolmk7);
    }
}
