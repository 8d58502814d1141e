/*
 * Shows a fixed layout on creation; its two static helpers ignore their inputs and return
 * constants, and onCreate calls stringValue before inflating the layout.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Isiqulkip7Activity extends Activity
{

    public static float floatValue(double format, String duration) {
        return 0.4646619F;
    }

    public static String stringValue(String duration, double format) {
        return "wncgtcy";
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        stringValue("vkewedqad", 0.7094163472721786);
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_isiqulkip7);
    }
}
