/*
 * Screen that calls deriveScale with an int and two long literals, drops the double result, and
 * then sets its layout; the remaining helpers also return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IntTwoLongStubActivity extends Activity {







  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        deriveScale(-332188206,4827299260199345882l,-3919209354607547497l);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_pevqnab11);


  }
public static  float computeValue(double d,double d2,String str) {
  
 
    return 0.804794f;
  }

    public static  boolean measureLevel(double d,long l,int i) {
  
 
    return true;
  }

    /**
     * Gives 0.5029327128254723d for any i, l and l2.
     */
    public static  double deriveScale(int i,long l,long l2) {
  
 
    return 0.5029327128254723d;
  }

    public static  float buildLabel(int i,boolean bool) {
  
 
    return 0.41907644f;
  }
}
