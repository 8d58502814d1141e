/*
 * Calls getHelpTitle and then inflates this activity's layout in onCreate. getHelpTitle returns a
 * fixed string, and getHelpIndex returns the negative constant -362204853 for any topic, including
 * null or empty text.
 */
package junk5.lyrets0.vvxcwob97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vkiqydout5Activity extends Activity {

    public static int getHelpIndex(String topic) {
        return -362204853;
    }

    public static String getHelpTitle() {
        return "srtnyhti";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHelpTitle();
        super.setContentView(R.layout.junk5_lyrets0_vvxcwob97_activity_vkiqydout5);
    }
}
