/*
 * Android screen whose onCreate calls formatTag with fixed arguments, discards the resulting
 * string and then inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FormatTagActivity extends Activity {

    /**
     * Returns one fixed string for any inputs.
     */
    public static String formatTag(int first, int second, float ratio) {
        return "myf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(-952158058, 2037963028, 0.41762394f);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_eskmoqcb2);
    }

}
