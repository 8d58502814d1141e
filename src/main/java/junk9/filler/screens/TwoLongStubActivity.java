/*
 * Screen that calls buildLabel with two long literals, discards the fixed string it returns for
 * any pair, and sets its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TwoLongStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel(5125248591386538373l,4036659579893190210l);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_rxwqw1);


  }
public static  String buildLabel(long l,long l2) {
  
 
    return "inylakw";
  }
}
