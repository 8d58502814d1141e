/*
 * Calls clearPending, then inflates a fixed layout when the activity is created. normalizeValue
 * and ratioFor return constants that ignore their arguments. notifyChange and clearPending have
 * empty bodies, so nothing pending is held or cleared.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xquifa6Activity extends Activity {

    public static double normalizeValue(String text, double value, boolean flag)
    {
        return 0.3514712180419828;
    }

    public static double ratioFor(boolean flag, int count)
    {
        return 0.7924922969618868;
    }

    public static void notifyChange(String key, float first, float second)
    {

    }

    public static void clearPending()
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        clearPending();

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_xquifa6);
    }
}
