/*
 * Android screen that inflates its layout in onCreate and then calls showBanner with fixed text
 * and ratio.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ShowBannerActivity extends Activity {

    /**
     * Empty body; nothing is shown.
     */
    public static void showBanner(String title, float ratio, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_yesmswjg4);
        showBanner("vhkn", 0.8286934f, "nvlryovlrf");
    }

}
