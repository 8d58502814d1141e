/*
 * Calls storeSetting, then inflates a fixed layout when the activity is created. storeSetting's
 * body is empty, so nothing is stored, and nextTimestamp returns the same constant on every call.
 */
package junk1.qumdi6.msjjheps17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kyynf1Activity extends Activity {

    public static void storeSetting(float value, String key)
    {

    }

    public static long nextTimestamp()
    {
        return 879785956895469718L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        storeSetting(0.9218734F, "kui");

        setContentView(R.layout.junk1_qumdi6_msjjheps17_activity_kyynf1);
    }
}
