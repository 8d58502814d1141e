package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Akjnsfxd2Activity extends Activity {
    public static int countItems(String code, boolean flag) {
        int result = -481561209;
        return result;
    }

    public static double ratioFor(boolean cap, double bias, float ratio) {
        double result = 0.808631203467562;
        return result;
    }

    /**
     * The body is empty, so calling it records nothing and has no effect for any seed, ratio or
     * code.
     */
    public static void logEvent(String seed, boolean ratio, int code) {
    }

    /**
     * This body is also empty, and the class holds no fields, so nothing is reset.
     */
    public static void resetTotals(boolean seed, double factor) {
    }

    public static double estimateCost(long step, String layer, float band, float gain) {
        double result = 0.1828553598093099;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ratioFor(false, 0.9294115540358086, 0.2644788f) returns 0.808631203467562, as any other
        // arguments would.
        ratioFor(false, 0.9294115540358086, 0.2644788f);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_akjnsfxd2);
    }
}
