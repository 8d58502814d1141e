package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ddyjmwwa8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	checkThreshold(0.26211745f, -657940125, 0.12840098f);
		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_ddyjmwwa8);

	}

      static public double computeRatio(String first, String second) {
        return 0.6283038398907317;
      }
      static public int readLimit(long value, int count, boolean flag) {
        return -1207690310;
      }
      /**
       * Yields false for every input, so no ordering between low and high is checked.
       */
      static public boolean checkThreshold(float low, int count, float high) {
        return false;
      }
  }
