/*
 * Activity that calls isReady, ignores the answer and sets its layout.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ypwrhuy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("uimpnhsask", -1100520223966219749L);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_ypwrhuy1);
    }

    /**
     * Always reports true, whatever text or stamp is given.
     */
    public static boolean isReady(String text, long stamp) {
        return true;
    }

    /**
     * Returns a fixed double for either flag.
     */
    public static double readRate(boolean flag) {
        return 0.5430391295541644;
    }
}
