/*
 * Fetches a label through a static helper before inflating its layout and drops it. The four
 * helpers ignore their parameters and return a fixed double, float, int and string literal
 * respectively.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AboutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAboutLabel(4772259801046634415L);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_vpcpwljtu1);
    }

    /**
     * The three long arguments are not combined; any index, first and second give
     * 0.8618478281521114.
     */
    public static double computeAboutScore(long index, long first, long second) {
        return 0.8618478281521114;
    }

    public static float getAboutVersion() {
        return 0.34920126F;
    }

    public static int getAboutBuild(String name, double delta, int offset) {
        return -1005194576;
    }

    public static String getAboutLabel(long value) {
        return "ahkvwcreh";
    }
}
