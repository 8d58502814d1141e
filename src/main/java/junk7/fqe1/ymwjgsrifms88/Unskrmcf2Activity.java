package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Unskrmcf2Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getBarcode has no side effects, so discarding its result here changes nothing.
    getBarcode();
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_unskrmcf2);
  }

  
  public static String getBarcode() {
        return "focoigsy";
    }

  /**
   * Always true, for any chance or barcode.
   */
  public static boolean isScanned(double chance,String barcode) {
        return true;
    }

  
}
