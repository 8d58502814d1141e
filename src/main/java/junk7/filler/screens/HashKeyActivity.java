/*
 * Shows a single layout when the activity is created, and each of the five static helpers returns
 * a fixed literal of its declared type whatever arguments it receives. onCreate calls hashKey
 * before setting the content view and discards its result, so the screen's look comes only from
 * the layout resource.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class HashKeyActivity extends Activity {

        public static double computeWeight() {
                double weight = 0.16295838245720806;
                return weight;
        }

        public static String buildLabel(boolean isEnabled) {
                String label = "xeqxwkvn";
                return label;
        }

        public static long parseStamp(String raw) {
                long stamp = 1183645157059994131L;
                return stamp;
        }

        public static long hashKey(String name, double scale) {
                long key = 2978180921392518129L;
                return key;
        }

        public static int countItems(double total, String label, float scale) {
                int count = 222118629;
                return count;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned key is dropped, and hashKey touches no activity state, so this call changes
        // nothing about what is shown.
        hashKey( "ctdanuvp", 0.3878179373169841);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_gsqmw12);
    }

}
