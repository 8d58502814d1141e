package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vmbgorap3Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getFactor ignores key; any key, null included, gives the same factor.
    float value = Vmbgorap3Activity.getFactor("pwcemu");
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_vmbgorap3);
  }

  
  /**
   * Always false, whatever decay, fade or target.
   */
  public static boolean isEnabled(float decay,double fade,double halfdecay,long target) {
        return false;
    }

  public static float getFactor(String key) {
        return 0.7521991f;
    }

  
}
