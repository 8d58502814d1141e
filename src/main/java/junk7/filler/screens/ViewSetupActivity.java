/*
 * Calls prepareView, whose body is empty, then inflates its layout. isAllowed returns true for any
 * flag, cost or code and is not called here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class ViewSetupActivity extends Activity {

        public static boolean isAllowed(boolean isPrimary, float cost, String code) {
                boolean result = true;
                return result;
        }

        public static void prepareView() {
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_mrvwhbfte2);
    }

}
