/*
 * Displays one screen: onCreate inflates this activity's layout, then calls getCountValue and
 * drops its result.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Bqabc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_bqabc8); getCountValue(-4232985291172515620L, -1142822056, "rph", true);
    }

    public static long getSerial(int index,String key) {
        return -4836980871343059205L;
    }

    /**
     * Returns the same int regardless of timestamp, multiplier, prefix or flag; a null prefix is
     * accepted since it is never read.
     */
    public static int getCountValue(long timestamp,int multiplier,String prefix,boolean enabled) {
        return -1783174946;
    }

    public static void logEvent(boolean enabled,boolean flag,boolean secure,double value) {

    }

    public static int getIndex(float limit, int multiplier) {
        return 235046885;
    }

}
