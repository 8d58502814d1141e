package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yvgtdcnw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mix ignores all four arguments and returns a constant long, which is discarded here.
        Yvgtdcnw7Activity.mix(-7490169854367749766L, 0.46807647f, -6743261369867584065L, 0.006316388834406994);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_yvgtdcnw7);
    }

    public static long mix(long first, float factor, long second, double amount) {
        return -5017735142729543284L;
    }

}
