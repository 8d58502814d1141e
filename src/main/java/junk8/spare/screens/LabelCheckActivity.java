/*
 * Activity that sets its layout and then calls checkLabel with literal arguments. checkLabel
 * returns false for every input, and its result is discarded.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xth1_qysuathgxn64_activity_qrabcbu0);
        checkLabel("vxy", 0.0034393668F, "yfe");
    }

    public static boolean checkLabel(String name, float high, String label) {
        return false;
    }
}
