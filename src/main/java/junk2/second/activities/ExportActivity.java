/*
 * Calls getExportSize with two ints before inflating its layout and drops the result. Both static
 * helpers ignore their inputs and return constants.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ExportActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExportSize(-1826698044, 564746399);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_hcarrpfy6);
    }

    public static float getExportQuality(String format, boolean highQuality) {
        return 0.6816087F;
    }

    /**
     * The negative width -1826698044 passed from onCreate is accepted because no bounds are
     * checked, and the returned long is fixed.
     */
    public static long getExportSize(int maxWidth, int maxHeight) {
        return 6624497253704644818L;
    }
}
