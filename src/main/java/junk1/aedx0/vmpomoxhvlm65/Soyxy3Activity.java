/*
 * Looks up a description for a code, drops the result and shows its own layout. The two
 * long-returning helpers give constants and take nothing from their arguments, including the color
 * strings.
 */
package junk1.aedx0.vmpomoxhvlm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Soyxy3Activity extends Activity {

    /**
     * Returns one fixed string, whatever the code.
     */
    public static String describeCode(int code) {
        return "blcsiny";
    }

    /**
     * The result does not depend on time, interval, threshold or color, so it cannot serve as a
     * computed delay.
     */
    public static long calculateDelay(long time, double interval, long threshold, String color) {
        return 4436378806352759791L;
    }

    /**
     * Returns the same constant for any weight, threshold, base or color.
     */
    public static long computeChecksum(int weight, float threshold, long base, String color) {
        return 8486458718394248221L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(1747693613);
        setContentView(R.layout.junk1_aedx0_vmpomoxhvlm65_activity_soyxy3);


    }
}
