/*
 * Calls computeSplashDuration and then inflates this activity's layout in onCreate. The helper
 * returns the same long for any fast flag, count or base, so the call does not delay or alter the
 * screen.
 */
package junk5.kkxkd4.waxauvuhlkmnm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mdvkwjhja2Activity extends Activity {

    public static long computeSplashDuration(boolean fast, int count, long base) {
        return 6955610924463402677L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSplashDuration(true, -362293011, -1540556588576199660L);
        super.setContentView(R.layout.junk5_kkxkd4_waxauvuhlkmnm138_activity_mdvkwjhja2);
    }
}
