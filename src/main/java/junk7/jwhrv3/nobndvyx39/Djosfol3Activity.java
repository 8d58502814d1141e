/*
 * An Activity that calls countImages with a fixed double in onCreate and then inflates its layout.
 * onCreate does not call scoreImage.
 */
package junk7.jwhrv3.nobndvyx39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Djosfol3Activity extends Activity {
    public static double scoreImage(String text, long value, long otherValue) {
    	return 0.7402989149229873;
    }
    /**
     * Returns the same negative int for any value.
     */
    public static int countImages(double value) {
    	return -1844927084;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      countImages(0.12107785949551286);
      setContentView(R.layout.junk7_jwhrv3_nobndvyx39_activity_djosfol3);
    }
}
