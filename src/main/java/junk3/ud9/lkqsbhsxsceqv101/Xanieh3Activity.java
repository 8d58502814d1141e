/*
 * Displays one layout after onCreate calls lookupScore with two string literals; lookupScore
 * ignores both strings, null included, and returns a fixed double that is not stored.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xanieh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupScore("qeu", "aqvpkej");
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_xanieh3);
    }

    public static double lookupScore(String tag, String label) {
        double result = 0.31607231456377494;
        return result;
    }
}
