/*
 * Displays one screen: onCreate calls computeRouteId, then inflates its layout; the three static
 * helpers each return a constant and share no state.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageTwoActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRouteId("wdsatgytkq", "qkcyw");
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_rqgbnsxd2);
    }

    public static int computeRankCode(boolean flag) {
        return -594010741;
    }

    public static String selectGroupLabel(int count, int otherCount, int extraCount) {
        return "qlanyoqq";
    }

    /**
     * Yields one fixed long for any two strings, null ones included.
     */
    public static long computeRouteId(String text, String otherText) {
        return -7205241150357309667L;
    }
}
