package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rqobj1Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getTimestamp ignores its arguments; ts is one fixed negative long, not a clock reading.
    long ts = Rqobj1Activity.getTimestamp("vcuk",169900053,true);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_rqobj1);
  }

  
  public static long getTimestamp(String key,int factor,boolean valid) {
        return -6011227331294762289l;
    }

  /**
   * Fixed string for any order, name or price.
   */
  public static String getSource(int order,String name,float price) {
        return "idqtwmwsb";
    }

  public static String buildSummary(String album,double recip,double par) {
        return "ifmbawwgl";
    }

  
}
