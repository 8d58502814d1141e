/*
 * Inflates its own layout on creation after one call to getRevision, which returns a fixed int;
 * computeScore likewise returns a fixed double.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Vurbwjrxf2Activity extends Activity {

    /**
     * Hash, suffix, label and tag are not read.
     */
    public static double computeScore(String hash, String suffix, float label, double tag) {
        return 0.402_994_692_582_438_25;
    }

    public static int getRevision() {
        return -1_838_462_472;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRevision();

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_vurbwjrxf2);
    }
}
