/*
 * An Android Activity whose single static predicate always returns false; onCreate calls it with
 * literal arguments, ignores the answer and then sets the content view.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dklvtqgxh2Activity extends Activity {
    public static boolean isPaired(float ratio, int version, double score) {
      return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isPaired(0.9071107f, 1571476216,
          0.551726606857667d);
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_dklvtqgxh2);
    }
}
