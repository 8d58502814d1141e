/*
 * A screen that calls isOpen in onCreate and then inflates its layout; isVisible and isOpen both
 * return true and getIndex returns 1520291893, and none of them reads its parameters.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mdncjtl6Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }


    public static boolean isOpen() {
        return true;
    }


    public static int getIndex(double capacity, long interval, int radix, float align) {
        return 1520291893;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isOpen takes no input and yields true.
        isOpen();
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_mdncjtl6);
    }
}
