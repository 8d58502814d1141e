/*
 * Inflates a fixed layout on creation, first calling longValue, whose three arguments have no
 * bearing on the constant it returns; noOp and stringValue likewise ignore their inputs.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Scxlnd1Activity extends Activity
{

    public static void noOp(int format, String duration) {
        return;
    }

    public static String stringValue(float height, boolean scan) {
        return "qncrkf";
    }

    public static long longValue(boolean scan, long time, int format) {
        return -7056154721086593006L;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        longValue(false, 7968789580505034547L, 1214951296);
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_scxlnd1);
    }
}
