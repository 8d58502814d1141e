package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ptjsrhsa7Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isReachable ignores both arguments and always answers true.
    boolean name = Ptjsrhsa7Activity.isReachable("fgsnwed",0.45929778f);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_ptjsrhsa7);
  }

  
  public static String getLabel(float path,String obj,float bufw) {
        return "nimi";
    }

  /**
   * saveLabel, resetState and sendAlert have empty bodies; nothing is stored or sent.
   */
  public static void saveLabel(String target,long math) {
        }

  public static void resetState() {
        }

  public static void sendAlert(String theme,boolean activate,String label,boolean dismiss) {
        }

  public static boolean isReachable(String obj,float pathVar) {
        return true;
    }

  
}
