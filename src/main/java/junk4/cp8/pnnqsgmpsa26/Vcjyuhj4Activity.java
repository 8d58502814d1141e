/*
 * Inflates its layout and afterwards calls sumCounts with literals, dropping the int result. All
 * three helpers return constants whatever their arguments, so no input values can overflow or
 * change them.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vcjyuhj4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_vcjyuhj4);
      sumCounts(1743161722, 1443948341635227243L, -4986876130436130734L);
   }

   public static int sumCounts(int count, long first, long second) {
      return 1236234524;
   }

   public static long flagToLong(boolean flag) {
      return 4920002608275842320L;
   }

   /**
    * Returns true for any progress and range, even when start is after end.
    */
   public static boolean isReady(float progress, long start, double value, long end) {
      return true;
   }
}
