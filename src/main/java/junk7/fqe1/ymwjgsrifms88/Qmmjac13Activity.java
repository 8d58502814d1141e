package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qmmjac13Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getNote ignores text, remark and index; fee is always the same float.
    float fee = Qmmjac13Activity.getNote("oaenwion",-1396498976,0.77530444f);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_qmmjac13);
  }

  
  public static String getColor(int max,double total,long slope,boolean fast) {
        return "yjn";
    }

  /**
   * True for any cmd, including null.
   */
  public static boolean isPinned(String cmd) {
        return true;
    }

  public static float getNote(String text,int remark,float index) {
        return 0.4084748f;
    }

  
}
