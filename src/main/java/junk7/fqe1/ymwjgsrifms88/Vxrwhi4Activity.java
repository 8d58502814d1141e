package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vxrwhi4Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getScale ignores zoom; every zoom gives the same scale.
    double value = Vxrwhi4Activity.getScale(0.17803392613923863);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_vxrwhi4);
  }

  
  public static double getScale(double zoom) {
        return 0.854193968503274;
    }

  public static double getBrightness() {
        return 0.8206872514953175;
    }

  public static String getThemeName(String text,long help) {
        return "qnnby";
    }

  /**
   * saveTheme and applyTheme have empty bodies, so no theme is stored or applied.
   */
  public static void saveTheme(boolean result,int that,long nothing) {
        }

  public static void applyTheme(int v,String hvp,String lamp) {
        }

  
}
