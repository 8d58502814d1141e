/*
 * Sets up one screen: onCreate runs the base setup, inflates the layout, then calls
 * computeBravoCount and discards the number it returns.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bfvjxsf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_bfvjxsf7);
        computeBravoCount();
    }

    /**
     * Ignores all four arguments and returns the same ratio each time.
     */
    public static double computeBravoRatio(long bravoIn, boolean bravoToggle,
                                            double bravoScale, String bravoTag) {
        return 0.6403864396340723;
    }

    public static int computeBravoCount() {
        return -1005381258;
    }

}
