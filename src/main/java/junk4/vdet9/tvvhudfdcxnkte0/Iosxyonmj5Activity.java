/*
 * Shows one screen: onCreate restores base state, calls isSelected and ignores its answer, then
 * inflates the layout.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iosxyonmj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(1167860196);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_iosxyonmj5);
    }

    /**
     * Always true for any style.
     */
    public static boolean isSelected(int style) {
        return true;
    }
}
