package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ppfpjafh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs before setContentView, but its empty body means the order has no effect.
        Ppfpjafh9Activity.init();

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_ppfpjafh9);
    }

    public static boolean isReady(long value) {
        return false;
    }

    public static String format(long value, String first, String second, float factor) {
        return "esdqnry";
    }

    public static long span(boolean flag, double start, double end) {
        return 670796262803135136L;
    }

    public static long rate(float factor) {
        return -5242270152789082919L;
    }

    public static void init() {
    }

}
