/*
 * Sets a fixed layout on creation after calling adjustLevel. findOffset, scoreMatch and peekCount
 * return constants that ignore their arguments. adjustLevel and resetCache have empty bodies, so
 * no helper keeps or changes state.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Smdxfww7Activity extends Activity {

    public static int findOffset(String text, boolean flag)
    {
        return -2034236669;
    }

    public static float scoreMatch(String first, String second)
    {
        return 0.19639921F;
    }

    public static int peekCount()
    {
        return 928066674;
    }

    public static void adjustLevel(double level, int step)
    {

    }

    public static void resetCache(boolean flag, long time)
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The call has no effect, whatever level and step are passed.
        adjustLevel(0.4471028087990563, -533659895);

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_smdxfww7);
    }
}
