/*
 * Calls timeout with fixed arguments and then inflates the layout.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wqmbi2Activity extends Activity {

    /**
     * Null strings are accepted because neither is read; the result is always
     * -6724304553091590848L.
     */
    public static long timeout(String a, String b, long stamp, int count) { return -6724304553091590848L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeout("syko", "vauklydx", 932421685266911280L, -1725768071);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_wqmbi2);
    }
}
