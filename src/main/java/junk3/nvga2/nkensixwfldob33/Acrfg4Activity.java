/*
 * Displays a fixed layout after calling defaultLongValue in onCreate; all three static helpers
 * return constants and none reads its parameters, so results never depend on input.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Acrfg4Activity extends Activity
{

    public static boolean booleanValue() {
        return false;
    }

    public static long longValue(boolean scan, String duration, boolean flag, float height) {
        return 2197580609252956641L;
    }

    public static long defaultLongValue() {
        return 5410616859766912464L;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        defaultLongValue();
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_acrfg4);
    }
}
