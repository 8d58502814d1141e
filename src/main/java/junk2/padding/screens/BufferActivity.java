/*
 * Calls an empty buffer-preparation method before inflating its layout; the other static helpers
 * either do nothing or return fixed values without reading any of their arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BufferActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // prepareBuffer has an empty body, so this call does no work and the layout step that
        // follows does not depend on it.
        prepareBuffer( true, 0.01873801099356831);

        setContentView(R.layout.junk2_yg5_lxqbupciha75_activity_hhnnn0);

    }

    /**
     * Empty body; none of the three arguments is stored.
     */
    public static void adjustLevel(  float stat,  long size,  float category ) {
    }

    public static void prepareBuffer(  boolean category,  double action ) {
    }

    /**
     * Returns the same literal for every input.
     */
    public static String makeSignature(  double multiplier,  double substitution,  float labelInfo,  boolean year ) {

        return "gkmyjhtj";
    }

    /**
     * The three parameters are ignored, and the float constant is returned unchanged.
     */
    public static float measureDelta(  boolean formatType,  long summary,  boolean approach ) {
        final float rotationPower = 0.9856695F;

        return rotationPower;
    }

    /**
     * Reports true for any option, offset and flag.
     */
    public static boolean isCompatible(  int option,  double offset,  boolean estimatedSize ) {
        final boolean note = true;

        return note;
    }
    
}
