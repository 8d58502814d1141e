package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper method only returns a fixed value.
 */
public class DisabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded, so the layout is always shown.
        DisabledCheckActivity.isDisabled();
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_mdpxcjdf9);
    }

    /**
     * Always false; nothing is checked.
     */
    public static boolean isDisabled() {
        return false;
    }
}
