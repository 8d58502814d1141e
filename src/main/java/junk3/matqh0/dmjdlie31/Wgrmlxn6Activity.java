/*
 * Shows a fixed layout when created; onCreate calls stringValue first, which returns a constant
 * string, while noOp and doubleValue ignore their single parameter.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wgrmlxn6Activity extends Activity
{

    public static void noOp(int format) {
        return;
    }

    public static double doubleValue(boolean scan) {
        return 0.23265548651729828;
    }

    public static String stringValue() {
        return "cpmfrtn";
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        stringValue();
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_wgrmlxn6);
    }
}
