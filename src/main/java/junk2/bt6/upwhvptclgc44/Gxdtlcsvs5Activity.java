/*
 * A screen whose onCreate calls the empty refresh method and then inflates its layout; isValid and
 * isAllowed return true for any arguments, so they reject no input.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gxdtlcsvs5Activity extends Activity {

    public static boolean isValid(float lower, float upper, float step) {
        return true;
    }


    public static boolean isAllowed(boolean verbose, String color, boolean async, int size) {
        return true;
    }


    /**
     * The body is empty, so calling it from onCreate does nothing.
     */
    public static void refresh() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_gxdtlcsvs5);
    }
}
