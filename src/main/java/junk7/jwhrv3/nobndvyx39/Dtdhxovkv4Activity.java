/*
 * An Activity that calls countRecipients with fixed arguments before setting its layout.
 * dispatchShare has an empty body.
 */
package junk7.jwhrv3.nobndvyx39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dtdhxovkv4Activity extends Activity {
    /**
     * None of the four parameters is read, so the result does not depend on the text or the
     * counts.
     */
    public static int countRecipients(String text, boolean flag, int value, int otherValue) {
    	return 48711278;
    }
    public static void dispatchShare() {
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      countRecipients("hhemyink", false, 489642597, -869717975);
      setContentView(R.layout.junk7_jwhrv3_nobndvyx39_activity_dtdhxovkv4);
    }
}
