/*
 * Screen that calls buildLabel with a long, a double and a flag, drops the double it returns, and
 * sets its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LongDoubleFlagStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel(1580850456551663915l,0.6974276627740217d,false);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_dcpww6);


  }
/**
 * Same result for any l, d and bool.
 */
public static  double buildLabel(long l,double d,boolean bool) {
  
 
    return 0.49368736008709935d;
  }
}
