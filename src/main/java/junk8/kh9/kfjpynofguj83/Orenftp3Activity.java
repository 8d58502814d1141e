/*
 * Activity that inflates its layout and then calls shareContent, which has an empty body, so
 * nothing is shared or stored; computeShareRatio returns one fixed double for any pair of longs.
 */
package junk8.kh9.kfjpynofguj83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Orenftp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kh9_kfjpynofguj83_activity_orenftp3);
        shareContent(true, 0.7579852272817367d);
    }

    public static double computeShareRatio(long longValue, long otherLong) {
        return 0.7103696022716625d;
    }

    public static void shareContent(boolean flag, double doubleValue) {

    }
}
