/*
 * Calls a score helper before inflating its layout and drops the float it returns. The other
 * helpers each return one constant, and isResultVisible always yields true, so none of them vary
 * with input.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ResultActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are not combined: base 0.846 and bonus 0.116 go unread, and the call
        // returns 0.81007993F whatever is passed.
        computeResultScore(0.84604585F, 0.08518530594080265, 0.116266966F, true);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_owrhu8);
    }

    public static int getResultCount(long value, double level) {
        return 1281853490;
    }

    public static long getResultTimestamp(int index) {
        return 7039964100192019613L;
    }

    public static float computeResultScore(float base, double level, float bonus, boolean flag) {
        return 0.81007993F;
    }

    public static double computeResultWeight(String name, double level, String label) {
        return 0.8808056500124071;
    }

    public static boolean isResultVisible() {
        return true;
    }
}
