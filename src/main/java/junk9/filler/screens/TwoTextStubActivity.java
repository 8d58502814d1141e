/*
 * Screen that sets its layout and afterwards calls resolveOffset with two string literals,
 * dropping the double it returns; the other helpers return constants or, for deriveScale, nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TwoTextStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_hjkuj5);
        resolveOffset("evpce","nncdxtu");

  }
public static  long computeValue(long l,long l2) {
  
 
    return 5944740844563523009l;
  }

    public static  double measureLevel(String str) {
  
 
    return 0.9694896844018505d;
  }

    public static  void deriveScale(boolean bool) {
  
  }

    /**
     * Neither str nor str2 is read, so the result stays 0.5022937349192336d.
     */
    public static  double resolveOffset(String str,String str2) {
  
 
    return 0.5022937349192336d;
  }

    public static  float buildLabel(boolean bool,double d) {
  
 
    return 0.19487613f;
  }
}
