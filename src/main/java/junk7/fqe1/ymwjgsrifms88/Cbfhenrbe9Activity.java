package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cbfhenrbe9Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // blendColor ignores p and q; the result is always the same double.
    double value = Cbfhenrbe9Activity.blendColor(0.6893694957222813,0.4030506214720395);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_cbfhenrbe9);
  }

  
  /**
   * Returns one fixed long on every call.
   */
  public static long getStamp() {
        return 9138159686970861582l;
    }

  public static double blendColor(double p,double q) {
        return 0.59959615662894;
    }

  
}
