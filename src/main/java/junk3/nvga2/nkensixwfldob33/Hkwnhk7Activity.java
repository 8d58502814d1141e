/*
 * Shows a fixed layout in onCreate after a call to noOp, which takes four arguments and returns
 * immediately without reading any of them.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hkwnhk7Activity extends Activity
{

    public static void noOp(float height, boolean scan, String duration, float height2) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        noOp(0.07247704F, false, "cugbo", 0.6564518F);
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_hkwnhk7);
    }
}
