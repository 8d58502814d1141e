/*
 * Inflates a single fixed layout when the activity is created. Its static helpers return constants
 * that do not depend on their parameters, so the call made before setContentView cannot affect the
 * screen.
 */
package junk2.yc2.kpsmtgyolgj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cifkcp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchInt yields 691731569 for any input, and the result is not stored here.
        fetchInt(0.7071437571802631, -4010041842930954737L, 0.27103686F, 1526009448);
        setContentView(R.layout.junk2_yc2_kpsmtgyolgj73_activity_cifkcp2);
    }

    public static int fetchInt(double rate, long amount, float weight, int weight_1) {
        return 691731569;
    }

    public static boolean checkFlag(long amount, boolean max) {
        return false;
    }

    public static float fetchFloat(float rate) {
        return 0.1149618F;
    }
}
