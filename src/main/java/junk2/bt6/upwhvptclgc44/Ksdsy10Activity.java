/*
 * A screen that runs isActive once in onCreate before inflating its layout. Each static method
 * returns a constant, whatever capacity, rate, pad or other arguments it is passed: getLimit
 * returns 0.9451482f, getPriority 602900891 and isActive true.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ksdsy10Activity extends Activity {

    public static float getLimit(int capacity, float rate, int limit) {
        return 0.9451482f;
    }


    public static int getPriority(boolean active) {
        return 602900891;
    }

    public static boolean isActive(long pad, long align, double filter) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive does not read these long and double arguments and returns true here, as it does
        // for any input.
        isActive(-1543792481822899663L, -2983268372077181827L, 0.3255302454933561);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_ksdsy10);
    }
}
