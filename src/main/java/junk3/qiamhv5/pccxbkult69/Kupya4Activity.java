/*
 * Inflates a fixed layout when the activity is created; its one static helper returns a constant.
 */
package junk3.qiamhv5.pccxbkult69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kupya4Activity extends Activity {

    /**
     * Ignores all three arguments, so any call returns 2095664603.
     */
    public static int computeCode(boolean flag, long stamp, double ratio) { return 2095664603; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity's onCreate skips super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qiamhv5_pccxbkult69_activity_kupya4);
    }
}
