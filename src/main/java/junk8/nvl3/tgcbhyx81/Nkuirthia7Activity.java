/*
 * Activity that calls describeLevel with a fixed level, discards the string, and sets its layout;
 * weigh and checkLimit also return constants.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nkuirthia7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.692823972486817);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_nkuirthia7);
    }

    public static String describeLevel(double level){
        return "ncgfkug";
    }

    public static double weigh(String text){
        return 0.6824040899685191;
    }

    /**
     * Returns false for every input, including when low exceeds high.
     */
    public static boolean checkLimit(float low, String text, float high, boolean flag){
        return false;
    }
}
