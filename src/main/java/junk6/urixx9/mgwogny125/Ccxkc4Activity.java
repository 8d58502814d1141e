/*
 * Activity that inflates its layout and then calls parseCount, whose fixed int result is
 * discarded.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ccxkc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_ccxkc4);
        parseCount("utmri");
    }

    /**
     * No parsing happens; name is never read, so null is accepted.
     */
    public static int parseCount(String name) {
        return 464717371;
    }
}
