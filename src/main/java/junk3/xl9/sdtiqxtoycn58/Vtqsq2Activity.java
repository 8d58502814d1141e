/*
 * Displays one screen after onCreate calls getLimit and ignores the int. getLimit and deriveScore
 * both return fixed literals, and deriveScore reads none of weight, status or duration.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vtqsq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_vtqsq2);
    }

    public static double deriveScore(double weight, int status, long duration) {
        double result = 0.29069021213851653;
        return result;
    }

    public static int getLimit() {
        int result = 493391575;
        return result;
    }
}
