/*
 * An Activity that calls computeTotal with four fixed numbers before inflating its layout. The
 * static helpers compute nothing from their inputs and return constants.
 */
package junk7.jo4.shaemvnmuquvtd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fvuetwec2Activity extends Activity {
    public static float estimateCost(String text, long value, float factor, String otherText) {
    	return 0.2080459F;
    }
    public static double scaleValue(double value) {
    	return 0.9081210486961068;
    }
    public static double averageWeight(String text, String otherText, int value, int otherValue) {
    	return 0.28842894255626916;
    }
    /**
     * Takes both float and double parameters, but none affects the result. For example, passing
     * all zeros returns the same double as the values given in onCreate.
     */
    public static double computeTotal(float first, double second, float third, float fourth) {
    	return 0.6985837893243015;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeTotal(0.8918139F, 0.06868533159490064, 0.8618396F, 0.12645906F);
      setContentView(R.layout.junk7_jo4_shaemvnmuquvtd2_activity_fvuetwec2);
    }
}
