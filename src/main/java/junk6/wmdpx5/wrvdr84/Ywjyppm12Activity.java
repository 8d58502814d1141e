/*
 * Calls inRange before showing a fixed layout; inRange and isActive are false for any input and
 * notifyChange does nothing, so the helpers share no state.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ywjyppm12Activity extends Activity {

    public static boolean inRange(float enabled, float ratio, float timeout, float score) {
        return false;
    }

    public static boolean isActive() {
        return false;
    }

    public static void notifyChange(boolean limit, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inRange(0.72298044f, 0.86252886f, 0.5388234f, 0.68353015f);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_ywjyppm12);
    }
}
