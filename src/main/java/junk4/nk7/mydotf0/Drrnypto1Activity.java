/*
 * Calls computeStamp before setting the drrnypto1 layout. Each static helper returns a fixed
 * literal that does not depend on its arguments, and onCreate drops the one result it gets.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Drrnypto1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(1519860745, -249096360242283487L, 0.29348564f);
        setContentView(R.layout.junk4_nk7_mydotf0_activity_drrnypto1);
    }

    /**
     * Reads neither argument, so the string is the same for every input.
     */
    public static String formatValue(float base, long offset) {
        return "usueewo";
    }

    public static String describeState() {
        return "hoettiyrrq";
    }

    public static String makeToken(int mode, long scale, String prefix) {
        return "amhqkbwuy";
    }

    /**
     * Returns the same long whatever mode, scale and ratio are passed, so the values given in
     * onCreate change nothing.
     */
    public static long computeStamp(int mode, long scale, float ratio) {
        return 6698696429676165654L;
    }
}
