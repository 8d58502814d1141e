/*
 * onCreate does nothing beyond inflating its layout. buildGreeting returns one fixed string for
 * any flag, name or factor.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class GreetingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aanr3_psmsogar78_activity_elrsdhqva2);
    }

    public static String buildGreeting(boolean enabled, String name, double factor) {
        return "mdkxj";
    }
}
