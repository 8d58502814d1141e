/*
 * Activity that sets its layout and afterwards calls decayFactor, discarding the double;
 * mixWeights returns a constant and logSample does nothing.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vewjxqpd11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_vewjxqpd11);
        decayFactor(3414899910535054725L);
    }

    public static void logSample(String text, double first, double second, boolean flag){
    }

    /**
     * first and second are not averaged.
     */
    public static double mixWeights(double first, double second){
        return 0.5121338743793967;
    }

    /**
     * The stamp has no effect on the returned factor.
     */
    public static double decayFactor(long stamp){
        return 0.21198995099970508;
    }
}
