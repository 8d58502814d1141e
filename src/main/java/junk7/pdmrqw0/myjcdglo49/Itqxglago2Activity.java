/*
 * On creation it calls buildLabel with fixed arguments, ignores the returned string, then sets its
 * layout. Its static helpers hold no state.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Itqxglago2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.41522760614409004, 3912002918041965868L, 1153156302179012894L, 0.029610968676604843);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_itqxglago2);
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void applyOffset(long offset, double scale, float alpha, float y) {
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String buildLabel(double dx, long group, long time, double dy) {
        return "fcpqraopd";
    }
}
