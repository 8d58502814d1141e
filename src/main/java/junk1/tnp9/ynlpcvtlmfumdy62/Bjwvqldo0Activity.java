/*
 * Only sets its layout on creation and calls none of its static methods. The getters and checks
 * return fixed values whatever their arguments, and the two void methods have empty bodies.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bjwvqldo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_bjwvqldo0);
    }

    public static String getLabel(boolean visible, long delay) {
        return "aqaxwfvbjr";
    }

    public static boolean isValid(double weight, String rate, long stamp, String offset) {
        return false;
    }

    public static boolean isMatch(boolean odd, String name, String delay, long offset) {
        return false;
    }

    /**
     * The body is empty, so calling this clears nothing and has no effect.
     */
    public static void clearCache() {

    }

    public static void applyOptions(boolean enabled, boolean offset, boolean seed, float weight) {

    }
}
