/*
 * Inflates a fixed layout and then queries hasPendingUpdate, ignoring the answer; the helpers keep
 * no pending state, and none of their results depends on arguments.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods do nothing or return fixed values.
 */
public class PendingUpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_dktbo1);
        PendingUpdateActivity.hasPendingUpdate();
    }

    /**
     * Value and factor do not appear in the message; the string is fixed.
     */
    public static java.lang.String buildMessage(double value, float factor) {
        return "suyeueemx";
    }

    /**
     * Empty body; no progress is stored.
     */
    public static void resetProgress(float progress) {
    }

    /**
     * Does not average its inputs; the float result is constant.
     */
    public static float averageValue(double first, double second) {
        return 0.19731998F;
    }

    /**
     * Always false, so nothing is ever reported as pending.
     */
    public static boolean hasPendingUpdate() {
        return false;
    }
}
