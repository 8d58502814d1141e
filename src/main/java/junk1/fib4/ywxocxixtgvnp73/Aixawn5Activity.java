/*
 * Holds five static helpers that each return one fixed value whatever their arguments. onCreate
 * calls one of them and then inflates the screen's layout.
 */
package junk1.fib4.ywxocxixtgvnp73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aixawn5Activity extends Activity {

    public static int readLimit()
    {
        return -252533134;
    }

    public static long deriveKey(long base, boolean padding)
    {
        return -7693949775803460564L;
    }

    public static int resolveIndex(long seed, boolean padding, String keyHint)
    {
        return 560949090;
    }

    public static String formatLabel(int code)
    {
        return "vtkmxgfqn";
    }

    public static boolean isValid(int code, String label, float curve)
    {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // deriveKey ignores both base and padding, so this call yields -7693949775803460564L for
        // these arguments as for any others.
        deriveKey(2983035844873991324L, true);

        setContentView(R.layout.junk1_fib4_ywxocxixtgvnp73_activity_aixawn5);
    }
}
