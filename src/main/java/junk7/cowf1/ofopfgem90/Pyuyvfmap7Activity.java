package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pyuyvfmap7Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // computeFee ignores delta and mode, so a null mode is accepted and the total is constant.
    float total = Pyuyvfmap7Activity.computeFee(802640819,"qseca");
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_pyuyvfmap7);
  }

  
  public static float computeFee(int delta,String mode) {
        return 0.6006619f;
    }

  public static boolean isExpired(float ratio) {
        return false;
    }

  /**
   * Has no effect, so it may be called at any point.
   */
  public static void clearCache() {
        }

  
}
