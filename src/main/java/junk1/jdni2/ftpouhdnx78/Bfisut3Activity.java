/*
 * onCreate only runs the superclass setup and inflates a fixed layout. sumBuckets, hasPrefix and
 * mixHash each return one constant; for example, hasPrefix gives false for every value, text and
 * prefix.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bfisut3Activity extends Activity {

    public static int sumBuckets(long count, double ratio)
    {
        return 1301493320;
    }

    public static boolean hasPrefix(float value, String text, String prefix)
    {
        return false;
    }

    public static int mixHash(int seed, boolean flag, String text)
    {
        return 514612858;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_bfisut3);
    }
}
