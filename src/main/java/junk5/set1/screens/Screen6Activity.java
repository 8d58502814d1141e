/*
 * Calls checkFlag with fixed arguments before setContentView, and checkFlag returns true
 * regardless of them; the result is not kept. computeCode and deriveStamp return fixed literals
 * and applyConfig has an empty body. None of them dereferences its string parameters, so a null
 * name, index or payload cannot throw in any of them.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(1327921212, 0.37047434f, "ysalokrf", false);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_fctvitag6);
    }

    public static int computeCode(final boolean visible, final int sizeMultiplier, final double demoIndex, final float index) {

        return 451263507;
    }

    public static boolean checkFlag(final int sizeMultiplier, final float index, final String mobileProduct, final boolean complex) {

        return true;
    }

    public static long deriveStamp(final long index, final String payload) {

        return -8492194437412555144L;
    }

    public static void applyConfig(final String name, final String index, final float noraml, final int payload) {
    }
}
