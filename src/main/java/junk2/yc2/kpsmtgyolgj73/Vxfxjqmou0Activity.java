/*
 * Shows one fixed layout when created. Each static helper returns a literal regardless of its
 * arguments, and the boolean check made before setContentView cannot change how the screen
 * appears.
 */
package junk2.yc2.kpsmtgyolgj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vxfxjqmou0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag returns true for any string and long, and the result is not branched on here.
        checkFlag("ifut", 2689054200065098418L);
        setContentView(R.layout.junk2_yc2_kpsmtgyolgj73_activity_vxfxjqmou0);
    }

    public static boolean checkFlag(String score, long value) {
        return true;
    }

    public static String fetchText(long rate, long coefficient, int weight, String score) {
        return"ndkk";
    }

    public static int fetchInt(int amount, long value, float rate) {
        return 1075845946;
    }
}
