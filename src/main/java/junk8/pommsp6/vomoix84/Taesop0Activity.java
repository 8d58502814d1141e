/*
 * Activity that calls defaultTitle, ignores the returned string, and sets its layout; showBanner
 * has an empty body.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Taesop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_taesop0);
    }

    public static String defaultTitle(){
        return "vbgcvdjtog";
    }

    /**
     * Nothing is drawn for any text, width or height.
     */
    public static void showBanner(String text, int width, int height){
    }
}
