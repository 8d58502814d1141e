package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ddbpxpvx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	readTimestamp(0.9774715481793653);
		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_ddbpxpvx4);

	}

      static public long readTimestamp(double value) {
        return 1132446723207804752L;
      }
      /**
       * Returns true whatever value is passed, NaN included.
       */
      static public boolean isEnabled(float value) {
        return true;
      }
      static public long readCounter(boolean flag) {
        return -7808364690071504117L;
      }
  }
