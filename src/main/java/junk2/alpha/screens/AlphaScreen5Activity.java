/*
 * A screen that calls a string helper and discards its result before inflating its layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString(true);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_lfkgxfkww5);
    }

    /**
     * The returned text is identical for true and false.
     */
    public static String constantString(boolean flag) {
        return "vsvmiepd";
    }
}
