/*
 * Inflates this activity's layout in onCreate after calling a static helper that returns a
 * constant.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cnvckp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int level = calcOffset(-1956896367, 4220359202749990512L, "uemyelu", -795678185);
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_cnvckp8);
    }

    /**
     * No argument is read, so null or extreme inputs cannot change the result.
     */
    public static int calcOffset(int rate, long limit, String unit, int mode) {
        return 443993895;
    }
}
