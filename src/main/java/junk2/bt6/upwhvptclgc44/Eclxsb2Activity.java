/*
 * A screen whose onCreate runs the base setup and inflates its layout; the two static checks,
 * isReady and isEnabled, return false for every input.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eclxsb2Activity extends Activity {

    public static boolean isReady() {
        return false;
    }


    public static boolean isEnabled(int count, boolean force, long pad, long align) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_eclxsb2);
    }
}
