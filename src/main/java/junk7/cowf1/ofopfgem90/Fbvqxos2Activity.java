package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fbvqxos2Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_fbvqxos2);
    // This call runs after setContentView, but getOpacity touches no view, so it has no visible
    // effect on the screen.
    getOpacity();
  }

  
  public static float measureWidth(float height,String title,int padding,float margin) {
        return 0.7378788f;
    }

  public static double computeDelta(double a,double b) {
        return 0.27506232428697186;
    }

  public static int getLimit() {
        return 2145976794;
    }

  public static boolean isVisible(long time,String mode,boolean flag,double base) {
        return false;
    }

  public static float getOpacity() {
        return 0.55047685f;
    }

  
}
