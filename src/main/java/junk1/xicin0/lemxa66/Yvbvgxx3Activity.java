/*
 * An Android activity that calls a static refresh helper with an empty body and then inflates its
 * layout, so nothing is refreshed before the screen is set.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yvbvgxx3Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    refreshView();
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_yvbvgxx3);
    
}

    
    public static  void refreshView() {
    
    }
    
}
