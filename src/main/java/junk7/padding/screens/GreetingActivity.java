/*
 * Calls validateLogin with literal credentials, ignores its answer and inflates the layout;
 * buildGreeting returns fixed text for any flags or offset.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class GreetingActivity extends Activity {

        /**
         * Returns false for every username, password and bonus, so this method accepts no
         * credential.
         */
        public static boolean validateLogin(String username, String password, float bonus) {
                boolean ok = false;
                return ok;
        }

        public static String buildGreeting(boolean isActive, long offset, boolean score) {
                String greeting = "rcmqjs";
                return greeting;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateLogin("fexjjsio", "vnwdf", 0.08437729f);
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_rdxkgvrjb4);
    }

}
