/*
 * onCreate calls computeItemCount and drops its int before setting the layout. The helpers share
 * no field: addItem stores nothing, so isEmpty stays true and computeItemCount stays fixed after
 * any number of additions.
 */
package junk7.px1.ufbljgigltqkqf10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Weyipg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeItemCount(0.01960659F, true, "hehiimwa");
        setContentView(R.layout.junk7_px1_ufbljgigltqkqf10_activity_weyipg6);
    }

    /**
     * The tax returned does not depend on subtotal.
     */
    public static float computeTax(float subtotal) {
        return 0.14124864F;
    }

    public static boolean isEmpty() {
        return true;
    }

    public static int computeItemCount(float price, boolean active, String title) {
        return 514903840;
    }

    public static void addItem(int value) {
    }
}
