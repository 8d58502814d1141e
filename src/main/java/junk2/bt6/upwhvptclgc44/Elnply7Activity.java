/*
 * A screen that calls getCode once in onCreate and then inflates its layout; getCount and getCode
 * both return fixed values and read none of their parameters.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Elnply7Activity extends Activity {

    public static int getCount(float rate, long limit, String filter) {
        return -1554450550;
    }


    public static String getCode(boolean strict, String color, int size) {
        return "nieyxxt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCode returns the same string for any arguments, so this call does not change what the
        // screen shows.
        getCode(true, "los", -543961121);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_elnply7);
    }
}
