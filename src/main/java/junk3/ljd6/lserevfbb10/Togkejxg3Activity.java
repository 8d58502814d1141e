/*
 * Sets up one screen: onCreate runs the base setup, inflates the layout, then calls runJulietStep,
 * whose body is empty.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Togkejxg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_togkejxg3);
        runJulietStep();
    }

    public static void runJulietStep() {
    }

    /**
     * Returns one fixed long, and the scale argument is not read.
     */
    public static long computeJulietStamp(double julietScale) {
        return -5214112997957894052L;
    }

    public static float computeJulietScale(String julietOffset) {
        return 0.6811907F;
    }

}
