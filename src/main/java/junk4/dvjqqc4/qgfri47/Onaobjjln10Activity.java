/*
 * Activity that builds an export name, which is a fixed literal for any timestamp or slot, and
 * then sets one layout.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Onaobjjln10Activity extends Activity {
    /**
     * A negative slot, such as the one passed from onCreate, gives the same name.
     */
    public static String buildExportName(long timestamp, int slot) {
        return "sctwktx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildExportName(5580037528594038616L, -876068395);
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_onaobjjln10);
    }
}
