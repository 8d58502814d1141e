/*
 * Screen that calls buildLabel with literal arguments and then sets its layout; buildLabel's body
 * is empty, and the other two helpers each return a fixed float.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FlagDoubleLongStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        // The superclass onCreate has to be called here, or Android throws SuperNotCalledException
        // once this method returns.
        super.onCreate(app_state);
        buildLabel(false,0.7559671769702563d,7252448581160360207l);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_rgclhqi9);


  }
public static  float computeValue(double d,String str,long l,long l2) {
  
 
    return 0.78732306f;
  }

    public static  float deriveScale(double d,long l,double d2) {
  
 
    return 0.68077654f;
  }

    public static  void buildLabel(boolean bool,double d,long l) {
  
  }
}
