/*
 * Sets a fixed layout on creation and then calls resolveCode; every static helper returns a
 * constant for any argument, so none depend on call order or shared state.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fagwlv6Activity extends Activity {

    public static boolean isValid(float cost, int value) {
        return false;
    }

    public static int defaultCode() {
        return -1927966754;
    }

    public static String describeValue(double limit) {
        return "jcxeeof";
    }

    public static int resolveCode() {
        return -357953776;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_fagwlv6);

        // Runs after the layout is set but has no effect on it.
        resolveCode();
    }
}
