/*
 * Screen that sets its layout first and then calls deriveScale with a double and a string,
 * discarding the long it returns.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LateDoubleTextStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_dftmjdky5);
        // Order relative to setContentView does not matter, as deriveScale only returns
        // -371632195080635798l.
        deriveScale(0.7896855899745281d,"nfgjcav");

  }
public static  float computeValue(boolean bool,double d,String str) {
  
 
    return 0.7704574f;
  }

    public static  long deriveScale(double d,String str) {
  
 
    return -371632195080635798l;
  }

    public static  int buildLabel(long l,int i,long l2,int i2) {
  
 
    return -2059911197;
  }
}
