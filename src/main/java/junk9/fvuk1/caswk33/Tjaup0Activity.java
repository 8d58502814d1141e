/*
 * Displays one screen: onCreate inflates this activity's layout, then calls getWidth and drops the
 * float.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Tjaup0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_tjaup0); getWidth(0.05881214f);
    }

    /**
     * getAmount, getTitle and getWidth each return one constant regardless of their arguments.
     */
    public static double getAmount(boolean use, boolean fallback, float base) {
        return 0.7457098314881656d;
    }

    public static String getTitle(String value, int count) {
        return "qtbkiqpc";
    }

    public static float getWidth(float value) {
        return 0.73638034f;
    }

}
