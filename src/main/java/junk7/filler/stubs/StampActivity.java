/*
 * Activity that calls deriveStamp with literal arguments in onCreate, discards the long, and
 * inflates its layout.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp( 1074235096 , 0.9191645409975606 , 0.67618424f , 0.6148056060415199 );
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_psaoe4);
    }

    /**
     * The long is fixed; count, both doubles and the factor are not read.
     */
    public static long deriveStamp ( int count , double first , float factor , double second ) {
        return -1665469351122949276L;
    }

}
