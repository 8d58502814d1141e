package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SessionIdActivity extends Activity {
    public static long getSessionId() {
        return -9209236203481860815L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is not stored.
        getSessionId();
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_ckkhunpmr10);
    }
}
