/*
 * Activity that inflates its layout and then calls calculateYield, whose result is discarded.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class YieldActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_xnafsedoe8);
        calculateYield(true , 0.7913719615495346 , 0.80873305f , "xsrble" );
    }
    /**
     * Same double for every input; amount and factor may take any value, NaN included.
     */
    public static double calculateYield ( boolean flag , double amount , float factor , String label ) {
        return 0.33903799935748113;
    }

}
