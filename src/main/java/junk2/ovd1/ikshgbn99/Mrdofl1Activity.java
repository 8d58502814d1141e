package junk2.ovd1.ikshgbn99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mrdofl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mrdofl1Activity.ratioFor(-1932700636, -7563880976227481891L, 0.8462844743980503, 1689173553);

        setContentView(R.layout.junk2_ovd1_ikshgbn99_activity_mrdofl1);
    }

    public static long stamp(String text, float factor, double first, double second) {
        return 9005186602356894621L;
    }

    public static double ratioFor(int first, long value, double amount, int second) {
        return 0.7645678470052086;
    }

    public static String caption(double first, int count, double second) {
        return "ann";
    }

    /**
     * Returns true for any arguments, for example matches(null, 5, 2, null), since neither string
     * nor the start and end values are read.
     */
    public static boolean matches(String first, int start, int end, String second) {
        return true;
    }

    public static double normalize(double first, boolean flag, double second, String text) {
        return 0.7921417101275282;
    }

}
