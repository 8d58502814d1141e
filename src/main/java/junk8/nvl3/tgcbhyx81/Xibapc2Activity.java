/*
 * Activity that calls openChannel with a fixed name, then inflates its layout; openChannel and
 * releaseSlot both have empty bodies.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xibapc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openChannel("tqydfdu");
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_xibapc2);
    }

    public static void releaseSlot(int slot){
    }

    /**
     * Nothing is opened or stored.
     */
    public static void openChannel(String name){
    }
}
