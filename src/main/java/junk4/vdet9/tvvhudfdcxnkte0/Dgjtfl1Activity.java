/*
 * Shows one screen: onCreate restores base state, calls buildMessage and discards the string, then
 * inflates the layout.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dgjtfl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage((float) 0.1258564);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_dgjtfl1);
    }

    /**
     * Returns the same string for any float.
     */
    public static String buildMessage(float suffix) {
        return "mojvclj";
    }
}
