/*
 * Screen that sets its layout first and only then calls buildLabel, whose constant result is
 * dropped.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LateFloatStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_vqqyyheb7);
        // Running after setContentView changes nothing, since buildLabel only returns a constant.
        buildLabel();

  }
public static  float buildLabel() {
  
 
    return 0.07635969f;
  }
}
