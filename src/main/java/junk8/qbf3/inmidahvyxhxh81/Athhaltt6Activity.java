/*
 * Only inflates its own layout on creation; the three static helpers return fixed values and none
 * of them is called from onCreate.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Athhaltt6Activity extends Activity {

    public static String getHeading() {
        return "qretqvfp";
    }

    /**
     * Returns one fixed double rather than any average of score, wins and modifier.
     */
    public static double calculateAverage(long score, int wins, double modifier) {
        return 0.813_405_361_726_906_4;
    }

    public static int getCount() {
        return 474_603_795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_athhaltt6);
    }
}
