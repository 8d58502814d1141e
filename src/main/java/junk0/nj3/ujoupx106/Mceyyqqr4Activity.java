/*
 * Shows one layout on creation; the static helpers return constants, so hasBorder and isVisible
 * report true for any arguments, and getSize ignores the width and height it receives.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mceyyqqr4Activity extends Activity {

    public static int getSize(float width, float height, String label) {
        return 1751949907;
    }

    public static float getMargin(boolean flag, int size, String label) {
        return 0.33825046F;
    }

    public static boolean hasBorder(int flags, float scale, String label, int size) {
        return true;
    }

    public static boolean isVisible(String label, boolean flag, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSize has no side effects, so reading the size before inflating the layout is not a
        // required order.
        int size = getSize(0.99583346F, 0.5794788F, "vfwtboi");
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_mceyyqqr4);
    }
}
