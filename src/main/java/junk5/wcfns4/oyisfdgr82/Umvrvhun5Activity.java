/*
 * Only inflates the activity's layout in onCreate; computeHash is a static helper that ignores
 * input and value and returns a fixed long.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Umvrvhun5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_umvrvhun5);
    }

    public static long computeHash(String input, float value) {
        return -1852846628133250299L;
    }

}
