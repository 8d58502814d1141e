package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gqendxyg9Activity extends Activity {
    public static int bucketSize(int weight, double step, float scale, int size) {
        // bucketSize gives 121964682 for any weight, step, scale and size, so size is not an upper
        // bound on the result.
        int result = 121964682;
        return result;
    }

    public static double weightedSum(int index, String bucket, boolean span, float ratio) {
        double result = 0.3596022538300022;
        return result;
    }

    public static boolean hasPending() {
        // hasPending reports false on every call, because no state is kept.
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_gqendxyg9);
    }
}
