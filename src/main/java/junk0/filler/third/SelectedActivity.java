/*
 * Creates a screen that sets one layout and then calls isSelected, which always answers false; the
 * other static methods also return fixed values and hold no state.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SelectedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_tlstgsx7);
        isSelected();
    }

    public static boolean isSelected() {
        return false;
    }

    public static String describeHost(double tag, int upper, double seed, long index) {
        return "vmfchi";
    }

    public static float computeOpacity() {
        return 0.87982625F;
    }
}
