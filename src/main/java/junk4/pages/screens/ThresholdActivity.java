/*
 * Calls tuneThreshold with literal arguments, then sets its layout. Each of the five static
 * helpers returns a fixed value, and they share no fields and need no call order.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ThresholdActivity extends Activity {

    /**
     * No threshold is computed, so the same double comes back for any combination of flags and
     * values.
     */
    public static double tuneThreshold(int count,boolean flag,double value,boolean otherFlag){

        return 0.218616374494357;

    }

    public static String readKey(){

        return "jsx";

    }

    /**
     * Reports the same count on every call, since nothing is stored or incremented.
     */
    public static int countRetries(){

        return 1941471748;

    }

    public static long readDeadline(){

        return 4093962279438101769L;

    }

    public static double computeFactor(){

        return 0.7194667270333515;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tuneThreshold(108104678,true,0.22591591877199324,true);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_opwryw13);
    }
}
