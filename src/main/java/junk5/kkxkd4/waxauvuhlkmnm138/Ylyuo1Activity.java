/*
 * Calls getPolicyUrl and then sets this activity's layout in onCreate. getPolicyUrl returns the
 * fixed string "qkwiwe" for any scale, secure flag, region or index, and builds nothing from them.
 */
package junk5.kkxkd4.waxauvuhlkmnm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ylyuo1Activity extends Activity {

    public static String getPolicyUrl(float scale, boolean secure, int region, int index) {
        return "qkwiwe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPolicyUrl(0.8412714f, false, 1610634507, 1218481339);
        super.setContentView(R.layout.junk5_kkxkd4_waxauvuhlkmnm138_activity_ylyuo1);
    }
}
