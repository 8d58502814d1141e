/*
 * Inflates a fixed layout in onCreate after calling defaultDoubleValue; every static method here
 * returns a constant that no argument can change.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oealo4Activity extends Activity
{

    public static float floatValue(long time, long count, boolean scan) {
        return 0.80755997F;
    }

    public static long longValue(boolean scan) {
        return -4093033293439536584L;
    }

    public static double doubleValue(double format, boolean scan) {
        return 0.030110147606206894;
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean booleanValue(double format, boolean scan, long time) {
        return true;
    }

    public static double defaultDoubleValue() {
        return 0.21194726853815404;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Only computes a constant, so its place before setContentView leaves the screen
        // unchanged.
        defaultDoubleValue();
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_oealo4);
    }
}
