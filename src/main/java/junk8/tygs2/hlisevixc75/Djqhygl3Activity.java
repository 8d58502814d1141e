/*
 * Inflates a fixed layout on creation after calling isWithinRange and dropping its false result.
 * The other static helpers take arguments, but each returns a literal or does nothing, and none
 * touches a field.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Djqhygl3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any double passed here still yields false, so nothing below depends on this call.
        isWithinRange(0.8980528810183287);
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_djqhygl3);
    }

    public static int computeIndex(float value) { 
        return 1635840724;
    }

    public static float scaleRatio(String first, String second, boolean flag) { 
        return 0.43870628F;
    }

    public static void dispatchEvent(String text, int number, float value) {  }

    public static boolean isWithinRange(double value) { 
        return false;
    }

}
