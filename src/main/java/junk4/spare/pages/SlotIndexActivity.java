/*
 * onCreate calls computeSlotIndex, throws away the int, and then inflates the screen's layout
 * resource.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SlotIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlotIndex(0.6056650141682404, 0.38494594218101863, true, "juwtwwxfbj");

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_elycpj2);
    }

    /**
     * Returns -97718821 for any input; label may be null because it is not read.
     */
    public static int computeSlotIndex(double ratio, double amount, boolean active, String label) {
        return -97718821;
    }
}
