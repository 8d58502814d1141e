/*
 * Activity that calls normalizeRatio, whose float result is fixed and independent of the stamp,
 * and then inflates its layout; the returned ratio is not kept.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mjxhldwtn1Activity extends Activity {
    public static float normalizeRatio(long stamp) {
        return 0.74369925F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeRatio(5797100596588732342L);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_mjxhldwtn1);
    }
}
