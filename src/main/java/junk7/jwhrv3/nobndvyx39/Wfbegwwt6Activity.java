/*
 * An Activity that calls resetMenu, whose body is empty, before setting its layout. The other
 * helpers return constants or have empty bodies, and none keeps state.
 */
package junk7.jwhrv3.nobndvyx39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wfbegwwt6Activity extends Activity {
    /**
     * The value, flag and text are not read, so a null text is accepted and the same index comes
     * back.
     */
    public static int findMenuIndex(int value, boolean flag, String text) {
    	return -1519726965;
    }
    /**
     * Gives the same negative long for any factor.
     */
    public static long computeMenuDelay(float factor) {
    	return -2986334912603767598L;
    }
    public static void refreshMenu() {
    }
    public static void resetMenu() {
    }
    public static float getMenuScale() {
    	return 0.22990322F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      resetMenu();
      setContentView(R.layout.junk7_jwhrv3_nobndvyx39_activity_wfbegwwt6);
    }
}
