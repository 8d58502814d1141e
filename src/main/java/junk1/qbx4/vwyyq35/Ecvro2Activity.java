package junk1.qbx4.vwyyq35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ecvro2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_qbx4_vwyyq35_activity_ecvro2);

	}

      /**
       * Empty body, so no buffer is cleared.
       */
      static public void clearBuffer(String text, boolean flag) {}
      static public String readLabel(int index) {
        return "jpwpgvbyox";
      }
      static public double estimateLoad(float factor, int first, int second, int third) {
        return 0.2936691553541654;
      }
      /**
       * Gives false whatever ratio or count is passed.
       */
      static public boolean isAvailable(double ratio, int count) {
        return false;
      }
  }
