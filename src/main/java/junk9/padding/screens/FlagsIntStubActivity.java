/*
 * Screen that calls buildLabel with two flags and an int, ignores the 0.51303506f it returns, and
 * sets its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FlagsIntStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel(true,-524422362,true);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_rjvihabrv8);


  }
/**
 * The result does not depend on bool, i or bool2.
 */
public static  float buildLabel(boolean bool,int i,boolean bool2) {
  
 
    return 0.51303506f;
  }
}
