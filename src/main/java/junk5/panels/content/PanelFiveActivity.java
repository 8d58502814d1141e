/*
 * Displays one screen: onCreate calls computeWeightedScore, then inflates its layout; the class
 * holds no fields.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelFiveActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightedScore(2462885654584578644L, true, 0.9983918F, "nchhibqjm");
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_btmvn5);
    }

    /**
     * Returns one fixed float whatever the stamp, flag, ratio or text.
     */
    public static float computeWeightedScore(long stamp, boolean flag, float ratio, String text) {
        return 0.9602079F;
    }
}
