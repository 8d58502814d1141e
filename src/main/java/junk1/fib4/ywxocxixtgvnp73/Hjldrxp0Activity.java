/*
 * Inflates a fixed layout on creation after calling scaleFactor once. scaleFactor, like the other
 * three static helpers, returns a constant that ignores every argument.
 */
package junk1.fib4.ywxocxixtgvnp73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hjldrxp0Activity extends Activity {

    public static boolean isActive(double value)
    {
        return false;
    }

    public static double scaleFactor(float factor, boolean flag, int count)
    {
        return 0.6629788429042766;
    }

    public static String toTag(int code)
    {
        return "wog";
    }

    public static float weightOf(long id, String first, String second, double collector)
    {
        return 0.51586354F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // With 0.088830054F, false and -726946213, as with any arguments, the result is
        // 0.6629788429042766.
        scaleFactor(0.088830054F, false, -726946213);

        setContentView(R.layout.junk1_fib4_ywxocxixtgvnp73_activity_hjldrxp0);
    }
}
