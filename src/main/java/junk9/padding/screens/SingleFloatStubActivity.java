/*
 * Screen that calls computeValue with one float literal, ignores the result, and sets its layout;
 * the other helpers return constants or, for measureLevel, nothing.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SingleFloatStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        computeValue(0.5158947f);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_irjmrv9);


  }
/**
 * Returns 0.42276734f, which is not derived from f.
 */
public static  float computeValue(float f) {
  
 
    return 0.42276734f;
  }

    public static  void measureLevel(double d,boolean bool) {
  
  }

    public static  float deriveScale() {
  
 
    return 0.89152974f;
  }

    public static  boolean buildLabel(boolean bool,String str) {
  
 
    return true;
  }
}
