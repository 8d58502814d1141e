/*
 * Inflates its layout first and then calls composeLabel, discarding the returned string. Because
 * that helper only returns a constant, swapping the two steps would not change what is shown.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uewyse8Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_uewyse8);
      composeLabel(0.7136362127687702D, -2031972221633884979L, 0.6368796244061466D);
   }

   public static String composeLabel(double first, long time, double second) {
      return "geabsmgp";
   }

   public static double averageRate(long start, String name, double rate, long end) {
      return 0.8096084762494256D;
   }

   /**
    * The start and end indexes are not checked against text, so out-of-range values or a null text
    * still return the same string.
    */
   public static String trimText(String text, int start, int end) {
      return "hlhyiv";
   }
}
