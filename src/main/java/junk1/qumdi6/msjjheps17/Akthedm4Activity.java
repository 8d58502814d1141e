/*
 * Inflates a fixed layout on creation after calling setThreshold. isEnabled, blendRatio and
 * sampleScore return constants whatever their input. setThreshold and logMetrics have empty
 * bodies, so no threshold is kept and isEnabled stays false.
 */
package junk1.qumdi6.msjjheps17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Akthedm4Activity extends Activity {

    public static boolean isEnabled()
    {
        return false;
    }

    public static double blendRatio(double value, boolean first, boolean second)
    {
        return 0.08140871941210603;
    }

    public static double sampleScore(long time, String pm)
    {
        return 0.7789965946068788;
    }

    public static void setThreshold(float threshold)
    {

    }

    public static void logMetrics(String text, long time, double value, float factor)
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The empty body of setThreshold drops the value 0.8407391F.
        setThreshold(0.8407391F);

        setContentView(R.layout.junk1_qumdi6_msjjheps17_activity_akthedm4);
    }
}
