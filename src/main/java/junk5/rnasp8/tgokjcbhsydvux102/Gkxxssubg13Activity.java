/*
 * On creation it runs a summing helper with a negative length and drops its fixed result, then
 * inflates its layout; recordEntry has an empty body.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gkxxssubg13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumSegments("yiw", 7914826827775369812L, -92872197, true);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_gkxxssubg13);
    }
    public static void recordEntry(String label, long stamp, String note, int index) {}
    /**
     * A negative length raises no error, since no parameter is read.
     */
    public static long sumSegments(String text, long start, int length, boolean flag) { return -2684713505413541630L; }
}
