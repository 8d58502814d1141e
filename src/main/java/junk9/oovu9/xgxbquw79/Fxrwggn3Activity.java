/*
 * Inflates its layout and then calls getEntryCount. That method returns the same negative integer
 * for every difficulty and limit, so the call leaves the screen as inflated.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fxrwggn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_fxrwggn3);
        getEntryCount(0.7352203f, 145272328);
    }

    
public static int getEntryCount(float difficulty, int limit) {
return -4143390;
}
}
