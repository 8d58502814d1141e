package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kvxlviqc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_kvxlviqc2);

	}

      static public int readBaseOffset() {
        return -541209760;
      }
      static public double computeScale(boolean first, int count, boolean second) {
        return 0.8427672288347697;
      }
      /**
       * Empty body, so the flag has no effect.
       */
      static public void applyMode(boolean flag) {}
      static public boolean isReady() {
        return true;
      }
  }
