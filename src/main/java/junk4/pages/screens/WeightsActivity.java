/*
 * Only sets its layout in onCreate. The four static helpers each return a constant, and onCreate
 * calls none of them.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightsActivity extends Activity {

    public static int sumWeights(double value,boolean flag,float ratio,boolean otherFlag){

        return 856349589;

    }

    /**
     * Applies no decay, so every amount, including zero or a negative one, yields the same double.
     */
    public static double decayRate(long amount){

        return 0.5942096284171998;

    }

    /**
     * Takes no input and keeps no counter, so successive calls give the same index.
     */
    public static int pickIndex(){

        return -1020779283;

    }

    public static float sampleRatio(){

        return 0.67451555F;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_bhgnac11);
    }
}
