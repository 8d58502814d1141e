package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tkgun10Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // val receives getPriority's constant, and the three literal arguments do not affect it.
    int val = Tkgun10Activity.getPriority(true,2054723563,0.07994799598894353);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_tkgun10);
  }

  
  public static float getAlpha(double plus,long freq,long pay,float nam) {
        return 0.71993524f;
    }

  public static String buildLabel(double message,boolean alist,float exchange) {
        return "yewhneihfq";
    }

  public static void logMessage(String params,double minus,String scene) {
        }

  public static int getPriority(boolean param,int val,double calc) {
        return 2109968570;
    }

  public static boolean isReady(int aspect,int location,boolean offscreen,String parameter) {
        return true;
    }

  
}
