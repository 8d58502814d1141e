/*
 * Screen that calls computeValue with two doubles and a string, discards the float it returns, and
 * sets its layout; all three helpers return fixed floats.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TwoDoubleTextStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        computeValue(0.054814001417822444d,0.08058429413337143d,"nyycuv");
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_rrjpr0);


  }
/**
 * Returns 0.15968806f regardless of d, d2 and str.
 */
public static  float computeValue(double d,double d2,String str) {
  
 
    return 0.15968806f;
  }

    public static  float deriveScale(boolean bool,double d,int i) {
  
 
    return 0.27142876f;
  }

    public static  float buildLabel(int i,boolean bool) {
  
 
    return 0.9205828f;
  }
}
