package junk1.qbx4.vwyyq35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Edjrymqr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureDelta(184204772, -3732933409808565404L);
		setContentView(R.layout.junk1_qbx4_vwyyq35_activity_edjrymqr1);

	}

      static public double readRate(float value) {
        return 0.6966953210302748;
      }
      static public int sampleIndex(int index, double ratio) {
        return 1923567467;
      }
      static public double computeWeight(long seed, boolean flag, float factor) {
        return 0.8123984620747591;
      }
      static public double measureDelta(int count, long seed) {
        return 0.10933622073202531;
      }
      /**
       * The returned string is a fixed literal.
       */
      static public String readTag() {
        return "jleimecblu";
      }
  }
