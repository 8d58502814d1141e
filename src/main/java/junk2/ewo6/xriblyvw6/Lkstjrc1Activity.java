package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lkstjrc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lkstjrc1Activity.ratio(true, true);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_lkstjrc1);
    }

    public static String tag(float factor, String text, long value) {
        return "puihuvlbm";
    }

    public static float ratio(boolean first, boolean second) {
        return 0.69431615f;
    }

    public static int level() {
        return 1904826360;
    }

    /**
     * The body is empty, so any first, second or amount leaves everything as it was.
     */
    public static void adjust(int first, int second, double amount) {
    }

    public static long offset(float factor) {
        return 4604771817098104210L;
    }

}
