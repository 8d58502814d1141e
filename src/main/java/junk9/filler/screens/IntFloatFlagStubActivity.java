/*
 * Screen that calls buildLabel with literals and then sets its layout; buildLabel returns
 * 1445114439 for any i, f and bool, and onCreate discards it.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IntFloatFlagStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel(-1030537888,0.6287183f,false);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_wcgte0);


  }
public static  int buildLabel(int i,float f,boolean bool) {
  
 
    return 1445114439;
  }
}
