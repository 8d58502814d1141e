/*
 * Displays a fixed layout when created, calling defaultFloatValue beforehand; floatValue,
 * stringValue and defaultFloatValue each return a constant regardless of arguments, so the screen
 * does not depend on them.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fywicsqkc6Activity extends Activity
{

    public static float floatValue(String duration, float height, double score, boolean scan) {
        return 0.40188974F;
    }

    public static String stringValue() {
        return "nssb";
    }

    public static float defaultFloatValue() {
        return 0.24382126F;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        defaultFloatValue();
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_fywicsqkc6);
    }
}
