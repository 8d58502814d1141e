/*
 * Screen that sets its layout, then calls computeValue with a float, a double, a flag and a
 * string, discarding the long it returns.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LateMixedStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_ogoilshyf4);
        computeValue(0.9745202f,0.9796151832721414d,true,"anb");

  }
public static  long computeValue(float f,double d,boolean bool,String str) {
  
 
    return 6304802600620690169l;
  }

    /**
     * Empty body: calling it with any f and d has no effect.
     */
    public static  void deriveScale(float f,double d) {
  
  }

    public static  int buildLabel(double d,long l,String str) {
  
 
    return 368891623;
  }
}
