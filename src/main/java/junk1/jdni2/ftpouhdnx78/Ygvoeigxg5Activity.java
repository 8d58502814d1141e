/*
 * On creation calls thresholdFor, which returns 0.27826077F for any combination of its two flags,
 * value and factor. It then sets the screen to a fixed layout.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ygvoeigxg5Activity extends Activity {

    public static float thresholdFor(boolean first, long value, float factor, boolean second)
    {
        return 0.27826077F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        thresholdFor(true, 5751868960421801240L, 0.768093F, true);

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_ygvoeigxg5);
    }
}
