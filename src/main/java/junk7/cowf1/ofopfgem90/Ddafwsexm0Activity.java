/*
 * Shows one screen: onCreate calls the empty static reset and then inflates the screen's layout.
 * The static scaleValue returns a fixed long and reads neither value nor factor.
 */
package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Android requires super.onCreate to be called from an onCreate override, and Activity throws an
 * exception if it is not.
 */
public class Ddafwsexm0Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reset();
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_ddafwsexm0);
  }

  
  public static long scaleValue(double value,double factor) {
        return -665067639264428337l;
    }

  public static void reset() {
        }

  
}
