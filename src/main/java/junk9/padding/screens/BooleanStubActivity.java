/*
 * Screen that calls buildLabel, which returns true, discards that value and then sets its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BooleanStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel();
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_qbrkx12);


  }
/**
 * Returns 1047300371754866815l for any f, f2 and i.
 */
public static  long computeValue(float f,float f2,int i) {
  
 
    return 1047300371754866815l;
  }

    public static  boolean buildLabel() {
  
 
    return true;
  }
}
