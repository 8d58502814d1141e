/*
 * Inflates a fixed layout in onCreate; stringValue returns the same string whatever its arguments,
 * so the call before setContentView does not affect what is shown.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Khdeackb5Activity extends Activity
{

    public static void noOp(float height, boolean scan) {
        return;
    }

    public static String stringValue(String duration, boolean scan) {
        return "cst";
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        stringValue("napht", false);
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_khdeackb5);
    }
}
