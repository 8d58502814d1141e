/*
 * Shows one fixed layout on creation after hashing a name into one constant long.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wvorhf2Activity extends Activity {

    /**
     * Every text, including null, hashes to the same value.
     */
    public static long hashName(String text) {
        return 6922089087323259686L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("vaudb");
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_wvorhf2);
    }
}
