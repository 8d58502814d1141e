/*
 * Activity that inflates its layout and then calls weighTerms, discarding the float; the other
 * static methods likewise return fixed values.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TermsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_fnlqk2);
        weighTerms("rxtfhrb" , "gvmtnaqve" , 0.5457137299926724 );
    }

    /**
     * Returns true even for zero, negative or NaN amounts.
     */
    public static boolean isPositive ( double amount ) {
        return true;
    }

    public static float weighTerms ( String first , String second , double weight ) {
        return 0.18840325f;
    }

    public static String formatCode ( float factor , int count , long stamp ) {
        return "nhqdcto";
    }

}
