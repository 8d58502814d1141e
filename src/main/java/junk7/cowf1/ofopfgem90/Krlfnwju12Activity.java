package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Krlfnwju12Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // buildKey returns "gars" for any arguments, so message is the same string on every creation.
    String message = Krlfnwju12Activity.buildKey(-4529144846558633653l,0.9161141f,0.9781055222496507,0.67439884f);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_krlfnwju12);
  }

  
  public static long getTimeout() {
        return -753220298601833602l;
    }

  public static boolean isActive(double progress) {
        return true;
    }

  public static String buildKey(long level,float height,double fraction,float attributeimp) {
        return "gars";
    }

  
}
