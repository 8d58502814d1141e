/*
 * Sets up one screen: onCreate runs the base setup, inflates the layout, then calls
 * computeLimaScale with four fixed values and discards the float it returns.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wxnidbppl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_wxnidbppl8);
        computeLimaScale(0.38979530472694435, "xtvextbi", -1816473925625139642L, -483151637);
    }

    public static double computeLimaRatio(boolean limaIn, double limaGate, int limaScale) {
        return 0.6292421367539237;
    }

    public static long computeLimaStamp(double limaScale) {
        return 7647260905179883494L;
    }

    /**
     * Returns the same float for any inputs, so the values passed from onCreate change nothing.
     */
    public static float computeLimaScale(double limaScale, String limaOffset,
                                         long limaRatio, int limaRange) {
        return 0.51655227F;
    }

    /**
     * Returns a fixed string, and the stamp and count are ignored.
     */
    public static String buildLimaLabel(long limaStamp, int limaCount) {
        return "fvegtm";
    }

}
