/*
 * Sets up one screen: onCreate runs the base setup, calls computeAlphaFlag with fixed arguments
 * and discards its result, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aqawshg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlphaFlag(0.068926936712429, 1625320710);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_aqawshg10);
    }

    public static long computeAlphaStamp(double alphaIn) {
        return 4737976969663888799L;
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean computeAlphaFlag(double alphaIn, int alphaCount) {
        return false;
    }

}
