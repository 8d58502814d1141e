/*
 * Shows one layout, then calls adjustGain with literal arguments. Both static helpers return
 * constants no matter what they receive, and the class keeps no state.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class GainActivity extends Activity {

    public static double weighRatio(boolean flag){

        return 0.653881755540578;

    }

    /**
     * None of the four arguments is read, so the result is the same float for any input, including
     * NaN.
     */
    public static float adjustGain(boolean flag,float ratio,double value,float otherRatio){

        return 0.86671627F;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_irohnxetm2);

        adjustGain(false,0.7352449F,0.30690530797196724,0.22438544F);
    }
}
