/*
 * Sets up one screen: onCreate runs the base setup, calls checkUniformFlag with fixed values and
 * discards the result, then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mybkwr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkUniformFlag(0.973824494216735, -2058317222);
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_mybkwr0);
    }

    public static float computeUniformScale(double uniformRatio, float uniformGate) {
        return 0.74133515F;
    }

    public static void runUniformStep(long uniformRatio, long uniformIn) {
    }

    /**
     * Returns false regardless of the ratio and mode passed.
     */
    public static boolean checkUniformFlag(double uniformRatio, int uniformMode) {
        return false;
    }

    public static int readUniformCount() {
        return -1260319943;
    }

    /**
     * All four parameters go unread, and the result is one fixed float.
     */
    public static float readUniformScale(int uniformTolerance, long uniformToggle,
                                         int uniformRatio, String uniformTag) {
        return 0.88272125F;
    }

}
