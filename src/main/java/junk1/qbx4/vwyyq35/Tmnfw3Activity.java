package junk1.qbx4.vwyyq35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tmnfw3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	checkLimit(0.8234782316006952, 1306046216);
		setContentView(R.layout.junk1_qbx4_vwyyq35_activity_tmnfw3);

	}

      static public boolean checkLimit(double ratio, int count) {
        return true;
      }
      /**
       * Returns false for all inputs, so nothing counts as in range.
       */
      static public boolean isInRange(float value, double ratio) {
        return false;
      }
      static public int readPriority(long first, String text, long second, float factor) {
        return -1341247567;
      }
      static public String readCaption(int index) {
        return "hsqhutykqu";
      }
  }
