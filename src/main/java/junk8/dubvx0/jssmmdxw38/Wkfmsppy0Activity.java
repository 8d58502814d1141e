/*
 * Displays a layout-backed screen after calling buildCaption with two literals. applyFlag has an
 * empty body, and the other three helpers return fixed values.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wkfmsppy0Activity extends Activity {
    public static void applyFlag(boolean enabled) {

    }

    public static int computeTally() {
        return 1241820851;
    }

    /**
     * Neither bInt nor nCount is read, so every call returns the same string.
     */
    public static String buildCaption(int bInt, double nCount) {
        return "oel";
    }

    public static long computeSpan(float checkArray) {
        return 2806681019722653507L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int bInt1 = -792714562;
        double nDouble2 = 0.5061074052512649;
        buildCaption(bInt1, nDouble2);
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_wkfmsppy0);
    }
}
