/*
 * An Android screen that calls a static helper returning a fixed string during onCreate and then
 * sets its content view.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        label(false);

        setContentView(R.layout.junk5_tcbw6_xbdminjnxyg96_activity_gpkivff1);
    }

    /**
     * label ignores upperCase and returns the same literal on every call.
     */
    public static String label(boolean upperCase) {
  
       return "fgfaxclbu";
    }
}
