/*
 * Activity that calls exportScans before showing its layout. exportScans returns false for any
 * float, long or text and writes nothing; the other helpers return a fixed quality, format id and
 * folder string, so no call depends on another or on an earlier call.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tyqkmjk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportScans(0.98720956f, 8377797784825484803L, "mfg");
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_tyqkmjk8);
    }

    public static boolean exportScans(float floatValue, long longValue, String text) {
        return false;
    }

    public static int getExportQuality(float floatValue, int number, double doubleValue) {
        return 1722134037;
    }

    public static int getExportFormatId(int number) {
        return -355496469;
    }

    public static String getExportFolder() {
        return "avudcnxa";
    }
}
