/*
 * Activity that calls buildTag with fixed numbers, ignores the returned string and inflates its
 * layout.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(637002322, 0.6120976824985738, -244315456);
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_aslhhgc1);
    }

    /**
     * Returns the literal "bwpn" for any count, ratio or otherCount, negatives included.
     */
    public static String buildTag(int count, double ratio, int otherCount) {
        return "bwpn";
    }

}
