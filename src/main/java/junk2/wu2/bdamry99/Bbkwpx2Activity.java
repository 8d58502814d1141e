/*
 * Calls batchKey with fixed arguments, then sets the layout. getBatchRatio, batchKey and sumBatch
 * return constants, and recordBatch has an empty body, so no batch state is kept.
 */
package junk2.wu2.bdamry99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bbkwpx2Activity extends Activity {
    public static float getBatchRatio() {
        return 0.38849884F;
    }

    public static long batchKey(int index, String name, long seed) {
        return 489222282971509490L;
    }

    public static long sumBatch(double factor, long first, boolean flag, long second) {
        return -8850638813628298739L;
    }

    /**
     * Nothing is done with id, start, end or ratio, and start is not compared with end.
     */
    public static void recordBatch(long id, int start, int end, float ratio) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        batchKey(-1099427034, "nxgc", -170405532367255422L);
        setContentView(R.layout.junk2_wu2_bdamry99_activity_bbkwpx2);
    }
}
