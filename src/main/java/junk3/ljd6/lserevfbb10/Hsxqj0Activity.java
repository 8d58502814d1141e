/*
 * Sets up one screen: onCreate runs the base setup, calls the empty runEchoStep, then inflates the
 * layout, while the two other helpers return constants regardless of their arguments.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hsxqj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runEchoStep();
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_hsxqj0);
    }

    public static void runEchoStep() {
    }

    /**
     * Gives true for any pair of ints.
     */
    public static boolean checkEchoPair(int echoIn, int echoGate) {
        return true;
    }

    public static String buildEchoLabel(boolean echoIn, double echoGate, long echoScale) {
        return "wcg";
    }

}
