/*
 * Activity that only runs the superclass setup and shows its layout. Its two static helpers return
 * a fixed label and true, and onCreate calls neither.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mktvhnq9Activity extends Activity
{
    public static String getLabelFromMixed(boolean a, String s, double v)
    {
        return "dvggquirk";
    }

    public static boolean isReady()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_mktvhnq9);
    }
}
