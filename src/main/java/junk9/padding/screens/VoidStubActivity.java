/*
 * Screen that calls the empty static buildLabel and then sets its layout; the call leaves no state
 * behind.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class VoidStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        buildLabel();
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_khwnm7);

  }
public static  void buildLabel() {
  
  }
}
