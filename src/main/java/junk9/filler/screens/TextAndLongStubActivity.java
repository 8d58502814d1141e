/*
 * Screen that calls computeValue with a string and a long literal, drops the long it returns, and
 * sets its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TextAndLongStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        computeValue("qooerq",946623246073463681L);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_bbnpe4);


  }
public static  long computeValue(String str,long l) {
  
 
    return 1982370755771665270l;
  }

    /**
     * Yields -633419265 whatever l is.
     */
    public static  int buildLabel(long l) {
  
 
    return -633419265;
  }
}
