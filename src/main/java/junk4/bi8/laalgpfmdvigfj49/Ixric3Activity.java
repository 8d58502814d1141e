/*
 * Activity that sets one layout. getRatio, computeOffset and pickSlot each return a constant that
 * does not depend on input, and adjustWindow does nothing, so the helpers share no state.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ixric3Activity extends Activity {
    public static double getRatio() {
        return 0.5575017756216737;
    }

    /**
     * The result is identical whether creator is true or false.
     */
    public static long computeOffset(boolean creator) {
        return 1644123053770760485L;
    }

    public static void adjustWindow(float scale, boolean creator, long repeatCount, long previousHash) {
    }

    /**
     * Neither creator nor version affects the returned int.
     */
    public static int pickSlot(boolean creator, int version) {
        return 1363711003;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is fetched before the layout is set but is not kept.
        getRatio();
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_ixric3);
    }
}
