/*
 * Calls a readiness check before inflating its layout and ignores the answer. Both static
 * predicates always return false, whatever quality, scale or margin they receive.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PreviewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPreviewReady(0.15879828F, 0.24686962F, 0.003856361F);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_umgxypg3);
    }

    /**
     * Because the result is false for every input, a caller gating on it would never proceed.
     */
    public static boolean isPreviewReady(float quality, float scale, float margin) {
        return false;
    }

    public static boolean isPreviewVisible() {
        return false;
    }
}
