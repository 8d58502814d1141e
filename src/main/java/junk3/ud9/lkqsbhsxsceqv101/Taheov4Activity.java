/*
 * Shows one screen; onCreate first calls checkLimit with fixed arguments and ignores the boolean,
 * then sets the layout. The three static helpers keep no state and return constants independent of
 * their parameters.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Taheov4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(7584451812439074569L, 1085032601812028672L, true);
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_taheov4);
    }

    public static int countItems(long limit, boolean flag, long duration) {
        int result = 1827344225;
        return result;
    }

    public static float readThreshold(long code) {
        float result = 0.09179926F;
        return result;
    }

    public static boolean checkLimit(long status, long code, boolean enabled) {
        // False for every status, code and enabled value.
        boolean result = false;
        return result;
    }
}
