/*
 * onCreate calls readScore and drops the result before inflating one fixed layout. The score is a
 * literal, so it never varies between calls.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vhmvbhk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vhmvbhk7Activity.readScore();
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_vhmvbhk7);
    }
    public static double readScore(){
        return 0.31563954909522285;
    }
}
