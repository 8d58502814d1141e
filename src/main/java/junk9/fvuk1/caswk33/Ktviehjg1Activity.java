/*
 * Displays one screen: onCreate inflates this activity's layout, then calls getLimit and discards
 * the int; onCreate calls none of the other static helpers.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Ktviehjg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_ktviehjg1); getLimit(191363015239620011L, 0.8611638042592881d);
    }

    public static String getHeader(String item, double left, double mid, double right) {
        return "svrosoqmuk";
    }

    /**
     * Returns one fixed long whatever times, factor or flag are passed.
     */
    public static long getWindowMillis(long elapsedTime, long persistTime, int factor, boolean enabled) {
        return -7892208875480215511L;
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void clearBuffer() {

    }

    public static int getLimit(long index, double ratio) {
        return 918403747;
    }

    public static double getRatioValue(int index) {
        return 0.8719274597547998d;
    }

}
