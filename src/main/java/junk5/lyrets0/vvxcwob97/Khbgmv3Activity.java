/*
 * Reads getSatisfaction, then inflates this activity's layout in onCreate. Every static helper
 * returns a fixed literal without reading arguments or state. isRatingEnabled is true even for
 * zero or negative stars, isSubmitted is false, and buildFeedbackTag gives one string for positive
 * and negative feedback alike.
 */
package junk5.lyrets0.vvxcwob97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Khbgmv3Activity extends Activity {

    public static boolean isRatingEnabled(int stars, double weight, long id) {
        return true;
    }

    public static float getRatingScore(String comment, long id) {
        return 0.39642966F;
    }

    public static boolean isSubmitted() {
        return false;
    }

    public static double getSatisfaction() {
        return 0.8805527041036756;
    }

    public static String buildFeedbackTag(long id, boolean positive) {
        return "lvlnrxytf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSatisfaction();
        super.setContentView(R.layout.junk5_lyrets0_vvxcwob97_activity_khbgmv3);
    }
}
