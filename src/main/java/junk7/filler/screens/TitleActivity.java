/*
 * Inflates one layout after calling formatTitle and discarding the string it returns. The five
 * static helpers return literals written in their bodies: isValid and isEnabled report true, while
 * formatTitle, scaleValue and computeFactor give fixed text or floats, so no parameter, prefix or
 * seed alters any result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class TitleActivity extends Activity {

        public static boolean isValid(String left, double right, long step) {
                boolean flag = true;
                return flag;
        }

        public static String formatTitle(boolean isEnabled, long value, String prefix) {
                String label = "olsk";
                return label;
        }

        public static float scaleValue(double base) {
                float factor = 0.7078416f;
                return factor;
        }

        public static boolean isEnabled(long seed, long score, boolean ready) {
                boolean state = true;
                return state;
        }

        public static float computeFactor(long id, boolean isEnabled, String prefix) {
                float factor = 0.04229498f;
                return factor;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large negative value and the prefix have no influence, since formatTitle returns its
        // fixed label for any arguments.
        formatTitle( true, -3732555153039246902L, "doeb");
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_hccamgxd13);
    }

}
