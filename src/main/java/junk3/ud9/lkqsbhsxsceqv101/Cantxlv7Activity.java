/*
 * Inflates one screen in onCreate after a call to calcFactor whose double result is not stored.
 * The five static helpers neither read their arguments nor touch shared state; each returns a
 * fixed literal of its declared type, so parseRate and countSteps give the same number for any
 * code, level or cost.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cantxlv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(true, -1812002311);
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_cantxlv7);
    }

    public static long parseRate(String code, int level, double rate) {
        long result = 2999293516748890860L;
        return result;
    }

    public static String formatCode(double cost, float ratio) {
        String result = "fcotfd";
        return result;
    }

    public static double fetchBias() {
        double result = 0.33896054833144673;
        return result;
    }

    public static double calcFactor(boolean enabled, int limit) {
        double result = 0.6902332724908251;
        return result;
    }

    public static int countSteps(long level, double ratio, long code, int cost) {
        int result = -1670859318;
        return result;
    }
}
