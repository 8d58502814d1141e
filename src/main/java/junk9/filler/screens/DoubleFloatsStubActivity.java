/*
 * Screen that calls deriveScale with literal values, discards the float it returns, and then sets
 * its content view from a layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DoubleFloatsStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        deriveScale(0.47160618001651455d,0.30079705f,0.24190205f);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_kewmomtu3);


  }
public static  void computeValue() {
  
  }

    public static  void measureLevel() {
  
  }

    /**
     * Returns 0.8322538f whatever d, f and f2 hold, so the call in onCreate leaves no state
     * behind.
     */
    public static  float deriveScale(double d,float f,float f2) {
  
 
    return 0.8322538f;
  }

    public static  String buildLabel(double d,int i) {
  
 
    return "mhro";
  }
}
