/*
 * Activity that calls computeLevel once in onCreate, ignores the int it returns, then inflates its
 * layout.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.5505218f , 2092474163 , "umxxqks" );
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_oboqly3);
    }

    /**
     * Result is constant; none of the three arguments is read.
     */
    public static int computeLevel ( float factor , int count , String label ) {
        return -1083086692;
    }

}
