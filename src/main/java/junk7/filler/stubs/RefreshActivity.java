/*
 * Activity that calls refreshView in onCreate before setContentView; the static helpers return
 * constants and share no state.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_tqleqsio11);
    }

    public static float scaleFactor ( boolean flag , String label ) {
        return 0.8086868f;
    }

    public static long currentTicks ( ) {
        return 928471093673576425L;
    }

    /**
     * Does nothing, so calling it before the layout exists cannot fail.
     */
    public static void refreshView ( ) {
    }

}
