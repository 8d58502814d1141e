/*
 * Activity that runs the empty prepare hook, then inflates its layout; lookupValue returns one
 * constant for any text, including null.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mmnprvlg10Activity extends Activity {

    public static void prepare() {
    }

    public static long lookupValue(String text) {
        return 1338916222161147306L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no body, so layout inflation follows directly.
        prepare();
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_mmnprvlg10);
    }
}
