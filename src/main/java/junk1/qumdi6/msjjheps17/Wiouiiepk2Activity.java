/*
 * Calls matchPattern, then sets the screen to a fixed layout when the activity is created.
 * matchPattern returns true for any count, text, flag and pattern, so the strings passed here do
 * not change the result.
 */
package junk1.qumdi6.msjjheps17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wiouiiepk2Activity extends Activity {

    public static boolean matchPattern(int count, String text, boolean flag, String pattern)
    {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        matchPattern(-1244730045, "inmhcnjj", false, "kwux");

        setContentView(R.layout.junk1_qumdi6_msjjheps17_activity_wiouiiepk2);
    }
}
