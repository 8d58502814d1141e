/*
 * Shows one fixed layout on creation. The single static helper returns the same double constant
 * for any float passed in, and its result is discarded.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cvoic2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.034664094f);
        setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_cvoic2);
    }
  
  public static double scaleFactor(float name) {
    return 0.04987487552049108;
  }
}
