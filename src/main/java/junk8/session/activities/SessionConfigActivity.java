package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SessionConfigActivity extends Activity {
    public static void resetTimer(long delay, double rate) {
        return;
    }

    public static void configureSession(
            long sessionId,
            double timeout,
            int retries,
            double weight
    ) {
        return;
    }

    public static long readCounter(
            int index,
            boolean reset,
            long initial
    ) {
        return -7344188649053958269L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timeout, retries and weight are passed but neither checked nor kept.
        configureSession(663971897651713559L, 0.9819510498218477, 1760755576, 0.5377155042864682);
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_bpnarksar4);
    }
}
