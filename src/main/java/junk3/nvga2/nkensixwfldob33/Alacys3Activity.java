/*
 * Shows a fixed layout; onCreate sets the content view first and then calls floatValue, which
 * returns the same float for any long argument.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Alacys3Activity extends Activity
{

    public static float defaultFloatValue() {
        return 0.102601945F;
    }

    /**
     * Returns one constant string; none of its four arguments is read.
     */
    public static String stringValue(boolean scan, float height, long touches, float score) {
        return "okjftgl";
    }

    public static int intValue(long touches) {
        return 377228390;
    }

    public static float floatValue(long touches) {
        return 0.9778538F;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_alacys3);
        floatValue(4629836062234440416L);
    }
}
