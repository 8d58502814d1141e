/*
 * Android screen that inflates its layout in onCreate before calling selectIndex with fixed
 * arguments and ignoring the result; the static methods keep no state and each returns a constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SelectIndexActivity extends Activity {

    public static int resolveCount(float ratio, boolean enabled, int count, long time) {
        return -1054224267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_dxadeim1);
        // Comes after setContentView, but selectIndex touches no views, so swapping the two would
        // change nothing.
        selectIndex(0.4160378737508239, true, 749776435);
    }

    public static double computeRatio(int first, int second) {
        return 0.428806306316018;
    }

    public static int selectIndex(double ratio, boolean enabled, int count) {
        return 474205863;
    }

    public static boolean isReady(long time, int first, int second) {
        return true;
    }

}
