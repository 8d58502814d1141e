/*
 * Shows a fixed layout when the screen is created. Before inflating it, onCreate calls one static
 * helper and drops its result. Every helper here ignores its arguments and returns a literal, so
 * the calls share no state and their order does not matter.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dfriukt5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.2539896332955409 is not stored, so this call has no effect on the layout
        // set next.
        calculateOffset(1542971511, "iojwn", 0.4812796238089029, 3854685174215715576L);
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_dfriukt5);
    }

    public static double computeWeight(String text) { 
        return 0.4991628926524685;
    }

    public static double calculateOffset(int number, String text, double value, long longValue) { 
        return 0.2539896332955409;
    }

    public static String getLabel(int number) { 
        return "serydeb";
    }

    public static void applyPadding(int number) {  }

}
