package junk2.ovd1.ikshgbn99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dwjwr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling through to the base onCreate is required by Android, which raises an error if an
        // activity skips it.
        super.onCreate(savedInstanceState);

        Dwjwr0Activity.code(false, "fxyudu", 0.17708877130656198, 2308297599025069964L);

        setContentView(R.layout.junk2_ovd1_ikshgbn99_activity_dwjwr0);
    }

    public static boolean isValid(long first, boolean flag, double amount, long second) {
        return false;
    }

    public static void record(long value, float factor, boolean flag) {
    }

    public static String describeAll(long first, long second, float factor, String text) {
        return "kxoccwefuv";
    }

    public static int code(boolean flag, String text, double amount, long value) {
        return 533147104;
    }

    public static double scoreFor(boolean first, boolean second, long value, boolean third) {
        return 0.3896981851923125;
    }

}
