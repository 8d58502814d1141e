/*
 * Displays one screen: onCreate calls computeWeightDouble, then inflates its layout; each of the
 * three static helpers returns a fixed constant.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageThreeActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightDouble("bgwgnk", true);
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_sjutyet3);
    }

    public static float computeRatioFloat(double amount, double otherAmount) {
        return 0.01704055F;
    }

    public static String selectSubLabel() {
        return "rxcxxoho";
    }

    /**
     * Returns the same double for any text and flag; null text is accepted because it is never
     * read.
     */
    public static double computeWeightDouble(String text, boolean flag) {
        return 0.14473341440064758;
    }
}
