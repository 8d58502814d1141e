/*
 * Inflates a fixed layout on creation after calling encodeLabel. encodeLabel, lookupFactor and
 * computeBias read no state and each return one constant, whatever they are given.
 */
package junk1.qumdi6.msjjheps17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xrcdkpvly6Activity extends Activity {

    public static String encodeLabel(int code, String text)
    {
        return "emjises";
    }

    public static float lookupFactor(String key, float value)
    {
        return 0.4015298F;
    }

    public static double computeBias(boolean flag)
    {
        return 0.7080860457963086;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is "emjises" for this code and text, as for any others.
        encodeLabel(1662690514, "stydsxb");

        setContentView(R.layout.junk1_qumdi6_msjjheps17_activity_xrcdkpvly6);
    }
}
