package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Obwlqym8Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_obwlqym8);
  }

  
  /**
   * Both strings are ignored, so null never throws and every pair gives the same value.
   */
  public static long hashPair(String text,String perf) {
        return 8734414820714164044l;
    }

  public static int countResults(String query,long dt,double item,double qi) {
        return 1183999027;
    }

  
}
