/*
 * Inflates its own layout on creation, then calls computeIndex; both static helpers ignore their
 * arguments and return fixed numbers.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Qcvtktyo11Activity extends Activity {

    /**
     * The position argument is not read, so every position maps to one offset.
     */
    public static long getOffset(long position) {
        return -3_388_688_442_618_964_569L;
    }

    public static int computeIndex(int code, float value, boolean flag, double count) {
        return 749_092_717;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_qcvtktyo11);

        computeIndex(451_984_153, 0.221_354_25f, true, 0.290_309_218_870_549_4);
    }
}
