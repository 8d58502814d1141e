package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tddkeig0Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getProgress ignores button and active and always returns the same small fraction.
    double progress = Tddkeig0Activity.getProgress(0.8164532f,true);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_tddkeig0);
  }

  
  public static double getProgress(float button,boolean active) {
        return 0.036860402365865075;
    }

  /**
   * Same negative duration for every skip.
   */
  public static long getDuration(long skip) {
        return -4119619900422623550l;
    }

  
}
