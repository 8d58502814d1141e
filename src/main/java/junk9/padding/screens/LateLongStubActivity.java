/*
 * Screen that sets its layout and then calls computeValue, which takes no arguments and returns a
 * fixed long that onCreate drops.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LateLongStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_pmrdu1);
        computeValue();

  }
public static  long computeValue() {
  
 
    return 112525098160911157l;
  }

    /**
     * Returns 559245299208633112l for any strings and longs passed in.
     */
    public static  long deriveScale(String str,String str2,long l,long l2) {
  
 
    return 559245299208633112l;
  }

    public static  float buildLabel(boolean bool,float f,int i,boolean bool2) {
  
 
    return 0.4661525f;
  }
}
