/*
 * Activity that calls computeTotal with fixed arguments before setting its layout; computeTotal
 * returns one constant int whatever the duration, score and height, and onCreate discards it.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Maysvtxmm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(7579721938123863348L, 0.7690398741785351D, 911496971);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_maysvtxmm12);
    }

    public static int computeTotal(long duration, double score, int height) {
        return 1518250475;
    }
}
