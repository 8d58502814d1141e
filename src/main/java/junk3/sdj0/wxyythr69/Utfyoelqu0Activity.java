/*
 * Shows a fixed layout when created, first calling floatValue; floatValue and longValue each take
 * four parameters, read none of them, and return a fixed value.
 */
package junk3.sdj0.wxyythr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Utfyoelqu0Activity extends Activity
{

    /**
     * Returns a negative constant for every input.
     */
    public static long longValue(double format, boolean scan, boolean flag, boolean scan2) {
        return -8901908187676553639L;
    }

    public static float floatValue(boolean scan, long touches, long touches2, boolean scan2) {
        return 0.5247881F;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        floatValue(true, -3737535528813427663L, 1494719425606693643L, false);
        setContentView(R.layout.junk3_sdj0_wxyythr69_activity_utfyoelqu0);
    }
}
