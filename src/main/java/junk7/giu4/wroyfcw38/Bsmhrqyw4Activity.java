/*
 * An Android Activity with two static helpers that return constants; onCreate calls computeWeight,
 * discards the float and sets its layout.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bsmhrqyw4Activity extends Activity {
    public static String getAccountName() {
      return "enjvg";
    }

    /**
     * The salt string is never read, so null is accepted.
     */
    public static float computeWeight(String salt, int threshold) {
      return 0.31189537f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeWeight("liyglj", -1787128411);
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_bsmhrqyw4);
    }
}
