/*
 * Displays a fixed layout. isVisibleAt returns true for any index, ratio and count, while
 * computeColumns and computeRatio return constants that do not depend on their arguments.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xsusmqv5Activity extends Activity {

    public static boolean isVisibleAt(int index, double ratio, int count) {
        return true;
    }

    public static int computeColumns(int count, float x, float y) {
        return 966945007;
    }

    public static float computeRatio(String name, int count) {
        return 0.74360967F;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("plqonj", 1912357682);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_xsusmqv5);
    }

    
}
