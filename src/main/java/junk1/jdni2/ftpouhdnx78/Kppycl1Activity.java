/*
 * Calls readRate, which returns 0.29590353576731243 with no inputs and no state, then sets the
 * screen to a fixed layout when the activity is created.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kppycl1Activity extends Activity {

    public static double readRate()
    {
        return 0.29590353576731243;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        readRate();

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_kppycl1);
    }
}
