/*
 * Calls the empty apply helper and then inflates its layout; score and mix return fixed doubles.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujunrcuuu7Activity extends Activity {

    public static double score(String text, boolean flag) { return 0.29443350025240755; }
    public static double mix(boolean a, boolean b, double ratio, float factor) { return 0.1540817912002429; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply has an empty body, so these large count and offset values do no arithmetic and
        // cannot overflow.
        apply(814527499, 99188986, 0.4427534940157509, 0.31306386f);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_ujunrcuuu7);
    }

    /**
     * flush, log and apply all have empty bodies, so a null text or any stamp passes through with
     * no effect.
     */
    public static void flush(long stamp) {  }
    public static void log(String text) {  }
    public static void apply(int count, int offset, double ratio, float factor) {  }
}
