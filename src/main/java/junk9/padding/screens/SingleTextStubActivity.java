/*
 * Screen that calls computeValue with a string literal, drops the double it returns, and sets its
 * layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SingleTextStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        computeValue("rmbityhga");
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_mtfwbne2);


  }
/**
 * str is never read, so any string, including null, gives 0.6781477312733675d.
 */
public static  double computeValue(String str) {
  
 
    return 0.6781477312733675d;
  }

    public static  String buildLabel(long l,long l2,String str,long l3) {
  
 
    return "daiqr";
  }
}
