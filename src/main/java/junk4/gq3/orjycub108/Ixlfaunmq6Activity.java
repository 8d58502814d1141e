/*
 * Activity that calls computeFloatFromMixed with a fixed long, two strings and a double, drops the
 * float it returns and shows its layout. Each of the five helpers returns its own literal without
 * reading any parameter, so results never vary with input, even with null strings.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ixlfaunmq6Activity extends Activity
{
    public static float computeFloatFromText(String s, boolean flag, double v)
    {
        return 0.6823263F;
    }

    public static int computeIntFromText(String a)
    {
        return -1566583924;
    }

    public static String getLabelFromFlags(boolean a, double v, boolean b)
    {
        return "qcem";
    }

    public static float computeFloatFromFlag(boolean a, int b)
    {
        return 0.40670794F;
    }

    public static float computeFloatFromMixed(long a, String s, String b, double v)
    {
        return 0.003776908F;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeFloatFromMixed(-1173985185618037020L, "ncrpj", "fxliroptu", 0.41320350462313726);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_ixlfaunmq6);
    }
}
