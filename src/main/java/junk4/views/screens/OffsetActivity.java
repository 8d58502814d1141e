/*
 * Inflates its layout and then calls computeOffset. The four static helpers each return a constant
 * that depends on none of their parameters, and they share no state.
 */
package junk4.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetActivity extends Activity {

    public static long computeOffset(double value){

        return 705246796239165511L;

    }

    public static int encodeLevel(float ratio,long amount){

        return -1866427651;

    }

    public static String makeToken(boolean flag){

        return "qdybjtxe";

    }

    /**
     * Any count, including zero or a negative one, gives the same float ratio.
     */
    public static float readRatio(int count){

        return 0.96831113F;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk4_bv3_mvpdyo37_activity_omplqm0);

        // Runs after setContentView, but it reads no view, so this call could go anywhere in
        // onCreate.
        computeOffset(0.737304738819994);
    }
}
