/*
 * Only inflates its layout in onCreate. The four static helpers each return a fixed literal:
 * getFormatName gives the same string for any quality or grayscale flag, and getExportSize returns
 * a negative long for any quality.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Judsrvdwg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_judsrvdwg4);
    }

    
public static float getQuality() {
return 0.43298f;
}

public static String getFormatName(double quality, boolean grayscale) {
return "lksotf";
}

public static float getCompression() {
return 0.81030184f;
}

public static long getExportSize(double quality) {
return -1863590692426948292L;
}
}
