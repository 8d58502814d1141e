/*
 * Activity that inflates its layout and then calls getHelpVersion, discarding the result;
 * getHelpVersion returns the same negative long on every call and touches no state.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mnetbkpir11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_mnetbkpir11);
        getHelpVersion();
    }

    public static long getHelpVersion() {
        return -3531938575953153128L;
    }
}
