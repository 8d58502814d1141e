/*
 * A screen that calls getScore once in onCreate before inflating its layout; clear has an empty
 * body, and getTag and getScore return constants whatever they are given.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Whjnngvmi3Activity extends Activity {

    public static void clear(long start) {
    }


    public static String getTag() {
        return "ujybyvcqo";
    }


    public static double getScore(long index, double value) {
        return 0.19435570249460854;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getScore yields 0.19435570249460854 here, the same as for any index and value.
        getScore(-8320745533044274157L, 0.5053946962885886);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_whjnngvmi3);
    }
}
