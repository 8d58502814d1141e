/*
 * Calls matchesWindow with fixed values and discards the result before inflating a fixed layout.
 * matchesWindow and acceptsValue return false for every input, including a zero size or null text.
 * toLabel returns one constant string.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ffqoo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesWindow(-1730364029521861483L, 1150529055, 0.29363722F);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_ffqoo7);
    }

    public static boolean matchesWindow(long start, int size, float ratio) {
        return false;
    }

    public static boolean acceptsValue(String text, float ratio) {
        return false;
    }

    public static String toLabel(double amount) {
        return "inrcmigewe";
    }
}
