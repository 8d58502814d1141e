/*
 * Sets its layout in onCreate after calling buildPath with literal arguments. The static methods
 * return constants, and their conditionals and arithmetic do not change the result.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tsbohse6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPath(true, -7321024983845185766L, "dujxy");

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_tsbohse6);

    }
    public static String buildPath(boolean multiplier, long index, String timeout) {
        // Both branches of the conditional give the same string, so multiplier has no effect.
        return (multiplier ? "jdhgxjxd" : "jdhgxjxd");
    }

    public static float estimateRate(String marker, int retry, int history, float limit) {
        return 0.0301162F;
    }

    public static int countItems(int capacity, double token, String size) {
        // Multiplying by zero cancels the cast token, so the result is 468048676 for any token,
        // NaN and infinities included. For example, token 3.9 casts to 3, and 3*0+468048676 gives
        // 468048676.
        return ((int)token) * 0 + 468048676;
    }
}
