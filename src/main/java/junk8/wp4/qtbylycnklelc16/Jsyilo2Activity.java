/*
 * Activity that calls buildLabel, discarding the returned string, and then sets its layout.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jsyilo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("cjklmfscav", true, 0.3133222f, 0.42382812f);
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_jsyilo2);
    }

    /**
     * The result does not depend on any argument; it is always the same literal, so a null token
     * is never dereferenced.
     */
    public static String buildLabel(String token, boolean flag, float score, float weight) {
        String label = "omgssu";
        return label;
    }
}
