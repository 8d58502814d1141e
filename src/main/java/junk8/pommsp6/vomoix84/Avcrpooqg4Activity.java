/*
 * Activity that calls ratioFor with fixed arguments, ignores the returned double, and sets its
 * layout; deriveWeight and accumulate return constants too.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Avcrpooqg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(true, "dwimwdpckq");
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_avcrpooqg4);
    }

    public static long deriveWeight(double value, int count){
        return -6640732579000741916L;
    }

    public static double ratioFor(boolean flag, String text){
        return 0.642919610419264;
    }

    /**
     * total and value are not summed; the int returned is the same for any input.
     */
    public static int accumulate(long total, float value){
        return 1541498523;
    }
}
