package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ExpiryActivity extends Activity {
    public static boolean isExpired(
            boolean strict,
            long timestamp,
            double lifetime,
            double tolerance
    ) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so the layout loads either way.
        isExpired(false, -8568669933686131360L, 0.9017991028389686, 0.23255646780729955);
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_ukjnaa3);
    }
}
