/*
 * Shows a fixed layout and then calls longValue with four arguments it does not read; both static
 * helpers here return a constant, so the call after setContentView changes nothing on screen.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pxfkp5Activity extends Activity
{

    public static String stringValue(int format, boolean scan) {
        return "tlqg";
    }

    public static long longValue(long touches, float height, long touches2, double score) {
        return 2819186500754802376L;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_pxfkp5);
        longValue(-7616464468855683460L, 0.031894505F, -1668587664885318197L, 0.8377603858760161);
    }
}
