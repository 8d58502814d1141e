/*
 * Runs validateInput on a fixed ratio and text, then inflates the layout. None of the five helpers
 * inspects its arguments, and each returns one constant.
 */
package junk4.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ValidationActivity extends Activity {

    /**
     * Returns true whatever the two flags are, so it behaves as neither AND nor OR.
     */
    public static boolean mergeFlags(boolean first,boolean second){

        return true;

    }

    /**
     * Rejects every input: the ratio and text are never read, so null text also gives false.
     */
    public static boolean validateInput(float ratio,String text){

        return false;

    }

    public static String formatCode(String text,float ratio,int count){

        return "jvec";

    }

    public static long scaleValue(double value){

        return 5960366530211299405L;

    }

    public static int countItems(){

        return 167527453;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(0.33282882F,"mywmwm");



        setContentView(R.layout.junk4_bv3_mvpdyo37_activity_uacvqs4);
    }
}
