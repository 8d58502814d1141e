/*
 * Sets a fixed layout in onCreate and calls nothing else besides the superclass; the three static
 * helpers each return a constant and read none of their parameters.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dicsiq0Activity extends Activity
{

    public static String stringValue(String duration, float height) {
        return "vaedalstfv";
    }

    public static String stringValueFor(String duration, String format, boolean scan, int format2) {
        return "hffyr";
    }

    /**
     * Returns one constant long for any inputs.
     */
    public static long longValue(String duration, long time, int format) {
        return 73990364406617485L;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_dicsiq0);
    }
}
