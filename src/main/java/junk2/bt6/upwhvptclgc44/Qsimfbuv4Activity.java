/*
 * A screen that calls getName(true) in onCreate and then inflates its layout. Each of its five
 * static methods returns one fixed value of its own type: a string, a double, a boolean or a long.
 * None of them reads its arguments.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qsimfbuv4Activity extends Activity {

    public static String getName(boolean debug) {
        return "gpgggdbhvb";
    }


    public static double getFactor(float distance) {
        return 0.7843671517989897;
    }

    public static boolean isSelected(boolean secure, double height, String size) {
        return true;
    }


    public static double getAngle(float pad, float align) {
        return 0.959476915066776;
    }

    public static long getStamp(float speed, float pad) {
        return 2578668704519872905L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getName returns the same string whether debug is true or false.
        getName(true);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_qsimfbuv4);
    }
}
