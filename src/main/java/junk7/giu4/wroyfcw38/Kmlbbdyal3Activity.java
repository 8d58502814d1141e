/*
 * An Android Activity whose one static helper returns a fixed int; onCreate calls it, ignores the
 * value and then sets the content view.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kmlbbdyal3Activity extends Activity {
    public static int getStartupCount() {
      return -1926160641;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getStartupCount();
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_kmlbbdyal3);
    }
}
