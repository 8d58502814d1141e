package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Whuncv6Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_whuncv6);
    // getZoom ignores all arguments and has no side effects; calling it after setContentView
    // leaves the view as set.
    float dist = Whuncv6Activity.getZoom(467509956731323063l,true,-2283403471544244381l,0.018821537f);
  }

  
  public static float getZoom(long factor,boolean autozoom,long zoomout,float zoom) {
        return 0.4116894f;
    }

  /**
   * Returns the same value, not the radius passed in.
   */
  public static double getRadius(double radius) {
        return 0.3378902632962112;
    }

  public static float getBadge(long offset,String base,float dimension) {
        return 0.65078396f;
    }

  
}
