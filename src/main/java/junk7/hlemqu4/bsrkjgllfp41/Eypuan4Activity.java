/*
 * An Activity whose onCreate calls computeScore with fixed arguments and then sets its one layout.
 */
package junk7.hlemqu4.bsrkjgllfp41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eypuan4Activity extends Activity {
    /**
     * Ignores all four parameters, so any text, null included, gives the same constant.
     */
    public static int computeScore(String text, boolean flag, boolean secondFlag, boolean thirdFlag) {
    	return 1846889949;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeScore("pbqw", false, false, false);
      setContentView(R.layout.junk7_hlemqu4_bsrkjgllfp41_activity_eypuan4);
    }
}
