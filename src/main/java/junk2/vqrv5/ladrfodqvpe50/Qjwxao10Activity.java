/*
 * Calls bucketIndex, drops the int it returns, then sets the layout. Both index helpers return a
 * fixed number and never read their float, double or string arguments.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qjwxao10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(0.36334503F, 0.6122773725331915, 0.7713931521624078);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_qjwxao10);
    }

    public static int windowSize(double bias, String key, float result, double draft) {
        return 147099889;
    }

    public static int bucketIndex(float limit, double unit, double sum) {
        return 858463015;
    }

}
