/*
 * Sets its layout on creation and then calls flushBuffer, whose body is empty. describeState
 * returns one fixed string.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wqydkupo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_wqydkupo0);

        flushBuffer(1698894180);
    }
    public static String describeState(float value, double weight) {
        return "kxyoeja";
    }

    /**
     * The buffer argument is accepted and ignored.
     */
    public static void flushBuffer(int buffer) {
    }
}
