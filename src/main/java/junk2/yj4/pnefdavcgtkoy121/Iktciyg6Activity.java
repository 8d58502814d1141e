/*
 * Sets up one screen from a fixed layout. The static helpers each return a literal number that
 * does not depend on their parameters, and only fetchWeight is invoked, before the layout is set,
 * with its result left unused.
 */
package junk2.yj4.pnefdavcgtkoy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iktciyg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchWeight returns the same double whatever float, int and two doubles are given, so
        // this line does not change the activity's state.
        fetchWeight(0.6329481F, 555348616, 0.7291328045398555, 0.9704179735864144);
        setContentView(R.layout.junk2_yj4_pnefdavcgtkoy121_activity_iktciyg6);
    }

    public static double fetchScore(String score, double value) {
        return 0.3772269569832136;
    }

    public static int fetchInt(double avg) {
        return 412525170;
    }

    public static int fetchCount(double average, long weight, boolean amount, long sum) {
        return 863888521;
    }

    public static double fetchWeight(float coefficient, int coefficient_1, double avg, double average) {
        return 0.003385858155786292;
    }

    public static double fetchDouble(float coefficient, boolean max, String score, long amount) {
        return 0.19685312709560698;
    }
}
