/*
 * Calls computeBudget and drops its value, then sets the bpcdapgwd6 layout.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bpcdapgwd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(151047724, -8440201906330410470L, -531779586, 0.0012252813899034098);
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_bpcdapgwd6);
    }

    /**
     * Returns one fixed long whatever count, seed, limit and factor are, so negative limits or
     * very large inputs change nothing.
     */
    public static long computeBudget(int count, long seed, int limit, double factor) {
        return 8710895325235953594L;
    }
}
