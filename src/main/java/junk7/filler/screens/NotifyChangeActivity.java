/*
 * Android screen whose onCreate calls notifyChange with fixed values and then inflates its layout;
 * both static methods have empty bodies.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NotifyChangeActivity extends Activity {

    public static void notifyChange(boolean enabled, float ratio, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(true, 0.9917084f, 0.20502062618673278);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_oetgfog1);
    }

    /**
     * Nothing is recorded; the index and time are dropped.
     */
    public static void recordIndex(int index, long time) {
    }

}
