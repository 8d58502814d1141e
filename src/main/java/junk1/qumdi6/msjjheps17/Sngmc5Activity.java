/*
 * Sets a fixed layout on creation after one call to initialCount. The five static helpers hold no
 * state and ignore their arguments, each returning one constant, so their results never vary
 * between calls.
 */
package junk1.qumdi6.msjjheps17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sngmc5Activity extends Activity {

    public static float scaleValue(float value, boolean flag, float factor, int count)
    {
        return 0.015085816F;
    }

    public static int hashKey(long seed, String text, double weight)
    {
        return 1038583723;
    }

    public static double weighTerms(int count, String first, String second, String third)
    {
        return 0.8528774443839032;
    }

    public static int initialCount()
    {
        return -654828741;
    }

    public static int quantize(float value)
    {
        // Every float, including NaN and the infinities, maps to 1916822559.
        return 1916822559;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is -654828741, computed from no inputs.
        initialCount();

        setContentView(R.layout.junk1_qumdi6_msjjheps17_activity_sngmc5);
    }
}
