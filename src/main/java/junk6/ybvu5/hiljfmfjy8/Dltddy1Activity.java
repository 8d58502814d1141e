/*
 * Shows a fixed layout on creation and then calls isInBounds; every static helper returns a
 * constant, so isInBounds is false for all inputs and selectMode returns the same int each time.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dltddy1Activity extends Activity {

    public static double readRate() {
        return 0.6313027517522296;
    }

    public static boolean isInBounds(double active, double score, long input) {
        return false;
    }

    public static int selectMode(long input, boolean ready, long active, boolean name) {
        return 922629852;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_dltddy1);

        isInBounds(0.2933799026632339, 0.8858317657017849, -3418602902947399355L);
    }
}
