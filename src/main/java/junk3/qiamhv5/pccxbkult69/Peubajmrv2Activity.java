package junk3.qiamhv5.pccxbkult69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Peubajmrv2Activity extends Activity {

    public static float weight(double ratio, int count) { return 0.56148016f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset();
        setContentView(R.layout.junk3_qiamhv5_pccxbkult69_activity_peubajmrv2);
    }

    /**
     * Always returns 0.0741958f; weight likewise returns 0.56148016f for any ratio and count.
     */
    public static float offset() { return 0.0741958f; }
}
