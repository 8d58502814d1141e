/*
 * Inflates one layout and then calls reload. Both static methods here have empty bodies, so after
 * setContentView nothing else alters the activity.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gikqf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_gikqf10);
        reload();
    }

    
public static void reload() {
}

public static void logVisit(String key, boolean enabled, boolean isHtml) {
}
}
