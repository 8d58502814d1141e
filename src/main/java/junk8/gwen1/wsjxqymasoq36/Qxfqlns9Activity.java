/*
 * Activity that calls updateProfile with a literal int before setContentView; updateProfile has an
 * empty body, so nothing is written and the screen depends only on its layout.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qxfqlns9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProfile(-1779631378);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_qxfqlns9);
    }

    public static void updateProfile(int number) {

    }
}
