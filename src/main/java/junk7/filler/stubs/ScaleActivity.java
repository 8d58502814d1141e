/*
 * Activity that reads currentScale in onCreate, discards the float, then inflates its layout.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentScale();
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_qvuaheou7);
    }

    /**
     * No body, so a stored sample never changes what currentScale returns.
     */
    public static void storeSample ( int count , long stamp , float factor ) {
    }

    public static float currentScale ( ) {
        return 0.32881773f;
    }

}
