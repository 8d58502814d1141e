/*
 * Screen that passes three long literals and a string to computeValue, ignores the long it
 * returns, and then sets its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MixedLongsStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        computeValue(-4820569935005696914l,"uftt",-3217923908877907160l,-6873299323010615967l);
        setContentView(R.layout.junk9_hb2_igljhgorleq119_activity_qqblqlwag2);


  }
/**
 * Returns -5566952758250507356l for any inputs; none of l, str, l2 or l3 is read, so a null str
 * raises no exception.
 */
public static  long computeValue(long l,String str,long l2,long l3) {
  
 
    return -5566952758250507356l;
  }

    public static  double deriveScale(int i,float f,long l,double d) {
  
 
    return 0.9418649221972751d;
  }

    public static  double buildLabel(boolean bool,String str,int i,int i2) {
  
 
    return 0.06810011281190875d;
  }
}
