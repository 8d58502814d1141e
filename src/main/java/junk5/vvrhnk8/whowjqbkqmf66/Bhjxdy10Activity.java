package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bhjxdy10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag("ycpbtegbm");
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_bhjxdy10);
    }

    public static String formatTag(String tag) {
        return "oymw";
    }

    /**
     * Has an empty body, so it neither waits nor compares the two times.
     */
    public static void pause(long startMillis, long deadlineMillis) {
    }

    /**
     * Returns true for any value and threshold, null included.
     */
    public static boolean checkThreshold(String value, double threshold) {
        return true;
    }

    /**
     * Always returns 0.5198887759852733, whatever the inputs.
     */
    public static double scoreMatch(String value, String pattern, double threshold, int limit) {
        return 0.5198887759852733;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isValid(double score, float minimum, long startMillis, double defaultScore) {
        return false;
    }
}
