/*
 * Inflates a layout in onCreate after calling buildKey and discarding its string. Each static
 * method returns a fixed literal, so buildKey, describeLevel and labelForIndex give the same
 * output for every input.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("dgvvkgxinq", -2923796154400924764L, 0.3501988103763545);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_ioyxqum2);
    }

    public static String buildKey(String payload, long source, double flag) {
        return "hrqi";
    }

    public static String describeLevel(double weight, float threshold) {
        return "twri";
    }

    public static String labelForIndex(int input) {
        return "lwgf";
    }

}
