/*
 * Screen whose onCreate only runs the base setup and sets its layout; it calls none of the static
 * helpers, and each of them returns a fixed value.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LayoutOnlyActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_jlkdt10);

  }
public static  float computeValue(long l,long l2,boolean bool) {
  
 
    return 0.28992558f;
  }

    public static  String deriveScale(String str,float f,double d) {
  
 
    return "jappmvcvd";
  }

    public static  long buildLabel() {
  
 
    return -5227190904142175647l;
  }
}
