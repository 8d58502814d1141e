/*
 * Sets a fixed layout when created, calling floatValue first; floatValue returns one constant
 * float whatever its arguments, and booleanValue always returns false.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yrqxswd1Activity extends Activity
{

    public static boolean booleanValue() {
        return false;
    }

    public static float floatValue(double format, float height) {
        return 0.9921786F;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        floatValue(0.9744670051271305, 0.40608174F);
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_yrqxswd1);
    }
}
