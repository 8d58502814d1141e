/*
 * An Activity that calls isEnabled with a fixed float and then sets its layout. isEnabled returns
 * true for every input, NaN included.
 */
package junk7.hlemqu4.bsrkjgllfp41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Otseirp2Activity extends Activity {
    public static boolean isEnabled(float value) {
    	return true;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isEnabled(0.058709204F);
      setContentView(R.layout.junk7_hlemqu4_bsrkjgllfp41_activity_otseirp2);
    }
}
