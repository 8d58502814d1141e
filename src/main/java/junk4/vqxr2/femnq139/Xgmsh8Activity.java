/*
 * Calls getHint, drops the constant string it returns, and then inflates the screen's layout;
 * nothing else happens on creation.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xgmsh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_xgmsh8);
    }

    public static String getHint() {
        return "btfkjfgncu";
    }

}
