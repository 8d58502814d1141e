/*
 * An Activity that sets its layout first and then calls getBarcodeFormat. setTimeout has an empty
 * body and stores nothing.
 */
package junk7.jwhrv3.nobndvyx39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ffcheexy5Activity extends Activity {
    public static void setTimeout(long timeout) {
    }
    /**
     * Returns a fixed string and takes no input.
     */
    public static String getBarcodeFormat() {
    	return "ngiw";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk7_jwhrv3_nobndvyx39_activity_ffcheexy5);
      getBarcodeFormat();
    }
}
