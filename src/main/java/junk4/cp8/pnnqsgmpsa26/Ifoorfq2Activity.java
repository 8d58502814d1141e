/*
 * Displays one fixed layout after a call to measureRatio whose returned double is dropped. Both
 * static helpers return constants without reading their parameters.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ifoorfq2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      measureRatio(0.5699964F, -1951767428249058672L);
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_ifoorfq2);
   }

   /**
    * Neither flag nor head and tail affect the result.
    */
   public static String buildText(boolean prefix, boolean suffix, String head, String tail) {
      return "sujpbk";
   }

   public static double measureRatio(float value, long time) {
      return 0.8572429005327471D;
   }
}
