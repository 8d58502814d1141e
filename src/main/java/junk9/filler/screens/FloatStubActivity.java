/*
 * Screen that calls buildLabel, drops the 0.9517645f it returns, and sets its layout; computeValue
 * and deriveScale read none of their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FloatStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel();
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_uynrp6);


  }
/**
 * Same result, 0.4900449618971493d, for any d and d2.
 */
public static  double computeValue(double d,double d2) {
  
 
    return 0.4900449618971493d;
  }

    public static  void deriveScale(boolean bool,String str,double d) {
  
  }

    public static  float buildLabel() {
  
 
    return 0.9517645f;
  }
}
