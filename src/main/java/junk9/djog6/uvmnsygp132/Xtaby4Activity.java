/*
 * Displays one screen: onCreate inflates this activity's layout, then calls getSuffix and drops
 * the string.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Xtaby4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_xtaby4); getSuffix(0.6443315433363803d, 18201917);
    }

    /**
     * Returns a fixed string; minValue and maxValue are not checked against each other.
     */
    public static String getPrefix(int index, double minValue, double maxValue) {
        return "ssrvxrfj";
    }

    public static String getSuffix(double ratio, int duration) {
        return "xdurjkefvm";
    }

    /**
     * getAlpha and getBeta each return a constant float regardless of their argument.
     */
    public static float getAlpha(String userId) {
        return 0.17031616f;
    }

    public static float getBeta(long timestamp) {
        return 0.42475748f;
    }

}
