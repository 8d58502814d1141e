package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wuqval4Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_wuqval4);
    Wuqval4Activity.trackUsage("vhpksykm",false,0.1739013925093209,-3428651252847225141l);
  }

  
  public static boolean isLocked(int arc,float sun,float earth,double mars) {
        return false;
    }

  public static int getIndex(int units) {
        return -2046549430;
    }

  public static String getTag(double mass,String volume,float avg,double value) {
        return "ltxk";
    }

  /**
   * Returns false even for an empty or null altav, because the argument is never examined.
   */
  public static boolean isBlank(String altav) {
        return false;
    }

  public static void trackUsage(String log,boolean track,double volume,long wiki) {
        }

  
}
