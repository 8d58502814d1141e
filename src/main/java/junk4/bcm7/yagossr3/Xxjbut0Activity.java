/*
 * Inflates one screen after onCreate calls getCount(true), without keeping the long. Among the
 * static helpers, clearState has an empty body and the others return literals, so getCount gives
 * the same value whether flag is true or false.
 */
package junk4.bcm7.yagossr3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xxjbut0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(true);
        setContentView(R.layout.junk4_bcm7_yagossr3_activity_xxjbut0);
    }

    public static long getCount(boolean flag) {
        long result = 7012608848340056248L;
        return result;
    }

    public static void clearState() {
    }

    public static double getRate() {
        double result = 0.34916613471422087;
        return result;
    }

    public static long lookupOffset(float cost, String label) {
        long result = -5061964158431293286L;
        return result;
    }
}
