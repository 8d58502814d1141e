/*
 * Displays a fixed layout. Its four helpers each return a constant and read none of their
 * parameters: formatTitle and formatSubtitle give fixed strings, computeOffset a fixed int, and
 * computeAlpha a fixed float.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivjrnrkd0Activity extends Activity {

    public static String formatTitle(int count, float scale, int index) {
        return "babrwdibo";
    }

    public static int computeOffset(float x, long id, float y, double z) {
        return -340249808;
    }

    public static float computeAlpha(double ratio, boolean flag, long id, double limit) {
        return 0.07941884F;
    }

    public static String formatSubtitle(double ratio, long id) {
        return "wcfbqr";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio, flag, id and limit passed here do not affect computeAlpha's result.
        computeAlpha(0.019030799679191412, true, -2806922609659483306L, 0.34758791498548003);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_ivjrnrkd0);
    }

    
}
