/*
 * An Android screen that sets its content view first and then calls isActive.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_vkwegy7);

        isActive();
    }

    /**
     * isActive returns false on every call.
     */
    public static boolean isActive() {
        
         return false;
    }
}
