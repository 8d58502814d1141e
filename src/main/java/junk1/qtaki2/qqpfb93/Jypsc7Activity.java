/*
 * An Android activity that calls a static scaling helper and then inflates its layout; the helpers
 * keep no state, so neither changes what the screen shows.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jypsc7Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // applyScale has an empty body, so this call neither alters the arguments nor affects the
    // setContentView that follows.
    applyScale(0.4307499f, "ylpr");
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_jypsc7);
}

    
    public static  boolean isFlagSet(String text, long time) {
        return false;
    }
    public static  void applyScale(float scale, String text) {
    
    }
    
}
