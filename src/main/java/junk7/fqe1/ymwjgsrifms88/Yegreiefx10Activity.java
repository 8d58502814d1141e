package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yegreiefx10Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The negative and extreme literals are accepted as they are, because getDistance performs no
    // arithmetic on them and returns 0.8066689600532273 for any input.
    double thatDistance = Yegreiefx10Activity.getDistance(6472416612572092165l,-1467595161,-7362999333934531644l,-214771607);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_yegreiefx10);
  }

  
  public static double getDistance(long countMe,int productId,long productCount,int productToBe) {
        return 0.8066689600532273;
    }

  public static float getHelpLevel(int myValue,boolean useMoreHelp,boolean playTest,long heritage) {
        return 0.858233f;
    }

  public static double getAngle(float rainVel) {
        return 0.2282049908597824;
    }

  public static boolean isHelpEnabled(String netBeacon,double grip,int handList,long tickle) {
        return false;
    }

  
}
