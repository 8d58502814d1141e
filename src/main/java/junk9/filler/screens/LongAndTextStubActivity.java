/*
 * Screen that calls buildLabel with a long and a string literal, discards the string it returns,
 * and sets its layout; each static helper returns a fixed value or nothing, whatever its inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LongAndTextStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel(8065452699888738515l,"jgcevjuq");
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_incncmvq10);


  }
public static  boolean computeValue(long l,long l2) {
  
 
    return true;
  }

    public static  String measureLevel(int i,float f) {
  
 
    return "nqjrls";
  }

    public static  void deriveScale(float f,long l,String str) {
  
  }

    /**
     * Takes no arguments and always yields 1355641901.
     */
    public static  int resolveOffset() {
  
 
    return 1355641901;
  }

    public static  String buildLabel(long l,String str) {
  
 
    return "iqfow";
  }
}
