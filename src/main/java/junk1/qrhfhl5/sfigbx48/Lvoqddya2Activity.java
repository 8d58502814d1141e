package junk1.qrhfhl5.sfigbx48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lvoqddya2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_qrhfhl5_sfigbx48_activity_lvoqddya2);
      	readNonce();

	}

      static public long readOffset(double value) {
        return -5077222234665080268L;
      }
      /**
       * Empty body; the value is not stored anywhere.
       */
      static public void applyValue(double value) {}
      static public double computeBlend(float first, String text, float second) {
        return 0.14872779486797083;
      }
      static public long readNonce() {
        return 5440789240283777342L;
      }
  }
