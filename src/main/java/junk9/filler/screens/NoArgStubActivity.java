/*
 * Screen whose onCreate calls the empty computeValue and then sets its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NoArgStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        computeValue();
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_hgpgkengj8);


  }
public static  void computeValue() {
  
  }

    /**
     * Returns the same string literal for any bool, d and l; buildLabel below likewise returns a
     * fixed double.
     */
    public static  String deriveScale(boolean bool,double d,long l) {
  
 
    return "cohwbvlb";
  }

    public static  double buildLabel(float f,int i,long l) {
  
 
    return 0.5994212493416126d;
  }
}
