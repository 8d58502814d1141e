/*
 * A screen whose onCreate does the base setup and inflates its layout; its static show method has
 * an empty body.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Loumayfxk8Activity extends Activity {

    public static void show(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_loumayfxk8);
    }
}
