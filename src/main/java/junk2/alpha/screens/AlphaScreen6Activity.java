/*
 * A screen that calls a string helper with a double, ignores the result, and inflates its layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString(0.5374370764589558);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_uvbglvy6);
    }

    /**
     * The double is not read, so any value, NaN included, yields the same string.
     */
    public static String constantString(double value) {
        return "xlxyxlhkv";
    }
}
