/*
 * Inflates a fixed layout in onCreate, calling booleanValue first; that method, the two int
 * helpers and longValue return constants, and none reads its parameters.
 */
package junk3.nvga2.nkensixwfldob33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kgwtjwq2Activity extends Activity
{

    public static long longValue(float height, float score) {
        return -3735391801932402045L;
    }

    public static boolean booleanValue() {
        return true;
    }

    public static int intValue(double format, int format2, float height, float score) {
        return 986833998;
    }

    /**
     * Returns a negative constant for any touches value.
     */
    public static int intValueFor(long touches) {
        return -264776373;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        booleanValue();
        setContentView(R.layout.junk3_nvga2_nkensixwfldob33_activity_kgwtjwq2);
    }
}
