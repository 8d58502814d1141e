/*
 * Inflates this screen's fixed layout in onCreate after a call to currentOffset. Each static
 * helper returns one hard-coded value, except logEvent, which does nothing, so no call depends on
 * another call or on call order.
 */
package junk1.fib4.ywxocxixtgvnp73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xnwtjs1Activity extends Activity {

    public static String composeMessage(String first, String second, long time, int count)
    {
        return "vunihx";
    }

    public static void logEvent(double first, String text, double second)
    {

    }

    public static int currentOffset()
    {
        return -2020321327;
    }

    public static int bucketFor(long value)
    {
        return -1114083945;
    }

    public static int codeFor(boolean flag, String text)
    {
        return -2096745966;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is always -2020321327; the method takes no arguments and reads no state.
        currentOffset();

        setContentView(R.layout.junk1_fib4_ywxocxixtgvnp73_activity_xnwtjs1);
    }
}
