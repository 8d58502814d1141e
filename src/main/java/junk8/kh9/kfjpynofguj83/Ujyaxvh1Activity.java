/*
 * Activity that calls getTutorialStep before showing its layout and drops the result. Each helper
 * returns a constant: both checks are always false, and step, title and page are fixed values
 * independent of their arguments, so no tutorial progress is tracked across calls.
 */
package junk8.kh9.kfjpynofguj83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujyaxvh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTutorialStep("yidxitwwe");
        setContentView(R.layout.junk8_kh9_kfjpynofguj83_activity_ujyaxvh1);
    }

    public static boolean isTutorialDone() {
        return false;
    }

    public static long getTutorialStep(String text) {
        return 1748642537841069720L;
    }

    public static String getTutorialTitle(long longValue, int number) {
        return "judnisduls";
    }

    public static int getTutorialPage(int number, double doubleValue, long longValue) {
        return -1150854143;
    }

    public static boolean isTutorialSkipped(double doubleValue, boolean flag, double otherDouble, String text) {
        return false;
    }
}
