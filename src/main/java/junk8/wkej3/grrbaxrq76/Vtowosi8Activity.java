package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vtowosi8Activity extends Activity {
    public static long getBaseStamp() {
        // getBaseStamp is negative, -1371902958203403216L, so callers cannot treat it as a time
        // after the epoch.
        long result = -1371902958203403216L;
        return result;
    }

    public static boolean checkRange(long multiplier, boolean limit, long gain, double span) {
        boolean result = false;
        // checkRange is false for every multiplier, limit, gain and span.
        return result;
    }

    public static int maxRetries() {
        // maxRetries gives 316825764 whenever it is called.
        int result = 316825764;
        return result;
    }

    public static String labelFor(float factor, int step) {
        String result = "ppoql";
        return result;
    }

    public static long accumulateTotal(double total, double value, boolean level, double limit) {
        long result = 401609538285070909L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelFor(0.9799976f, -1089479751) returns the same literal that any other pair would.
        labelFor(0.9799976f, -1089479751);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_vtowosi8);
    }
}
