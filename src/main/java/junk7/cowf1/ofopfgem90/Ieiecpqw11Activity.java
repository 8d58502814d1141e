package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ieiecpqw11Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getThreshold always returns 0.26159476039953333, so weight holds that value every time the
    // screen is created.
    double weight = Ieiecpqw11Activity.getThreshold();
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_ieiecpqw11);
  }

  
  public static boolean isValid(boolean valid,String ctx,String locp,long pf) {
        return true;
    }

  public static int countItems(String type,long delta,boolean visible,long sz) {
        return -291571705;
    }

  public static String formatLabel(int id,boolean enabled,int label,double shoes) {
        return "nxcow";
    }

  public static double getThreshold() {
        return 0.26159476039953333;
    }

  public static long computeTotal(long total,int count,float threshold) {
        return 4507957076065102201l;
    }

  
}
