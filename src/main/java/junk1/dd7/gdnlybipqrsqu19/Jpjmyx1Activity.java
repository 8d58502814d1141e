/*
 * Turns a degree into a ratio once, drops the result and shows its own layout. Every helper
 * returns a constant, so the page count and hash do not depend on their inputs.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jpjmyx1Activity extends Activity {

    /**
     * Returns the same ratio for any degree.
     */
    public static double toRatio(int degree) {
        return 0.9894438375145377;
    }

    /**
     * Timestamp and currency are not read, so every call gives the same count.
     */
    public static int countPages(double timestamp, String currency) {
        return 1554138477;
    }



    /**
     * Two different inputs give the same hash, because the value is fixed.
     */
    public static long hashInput(String length, double interval, int x, boolean fate) {
        return 6283420876232868634L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the large degree value passed has no effect.
        toRatio(793754150);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_jpjmyx1);


    }
}
