package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lxkubt9Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // applyFilter returns a fixed float regardless of its inputs; the layout does not depend on
    // it.
    float height = Lxkubt9Activity.applyFilter("hywxrnxl",-3957036956315549735l,0.4793735f);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_lxkubt9);
  }

  
  /**
   * Always the same title string.
   */
  public static String getTitleText() {
        return "kohhmcphk";
    }

  public static float applyFilter(String speed,long scale,float fraction) {
        return 0.10524297f;
    }

  
}
