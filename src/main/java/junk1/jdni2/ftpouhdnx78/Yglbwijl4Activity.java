/*
 * Calls buildKey, which returns "hntx" whatever flag and long values it gets, then inflates a
 * fixed layout when the activity is created.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yglbwijl4Activity extends Activity {

    public static String buildKey(boolean flag, long first, long second)
    {
        return "hntx";
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        buildKey(false, -1242222899662449649L, 4789163799178355139L);

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_yglbwijl4);
    }
}
