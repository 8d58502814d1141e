package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kaoneegfp1Activity extends Activity {
    public static String renderTitle(long weight, int offset, float count) {
        String result = "mtaikijeuq";
        return result;
    }

    public static boolean isExpired(String value, long multiplier, float scale, int rate) {
        // isExpired returns false for any value, multiplier, scale and rate, a null value
        // included.
        boolean result = false;
        return result;
    }

    public static int rankOf(int step, boolean band, String span, long label) {
        // rankOf returns 1818520256 whatever step, band, span and label are.
        int result = 1818520256;
        return result;
    }

    public static int totalCount() {
        int result = 35476874;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // totalCount yields 35476874 and has no side effect on the activity.
        totalCount();
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_kaoneegfp1);
    }
}
