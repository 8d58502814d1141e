/*
 * Calls fetchRatio, drops its float, then inflates this screen's layout. Of the four static
 * helpers, two have empty bodies and two return literals. None of them reads a parameter or a
 * field.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eufayv2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRatio();
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_eufayv2);
    }

    public static void applyTint(float value, long first, long second, boolean flag) {  }

    public static float fetchRatio() { 
        return 0.8785997F;
    }

    public static void clearSlot(int slot) {  }

    /**
     * Returns 0.6805320490619033 regardless of the flag or numbers passed.
     */
    public static double deriveWeight(double first, float value, double second, boolean flag) { 
        return 0.6805320490619033;
    }

}
