package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AliasActivity extends Activity {
    public static void registerAlias(
            String alias,
            String target,
            int flags
    ) {
        return;
    }

    public static double getDelayFactor(
            float base,
            boolean jitter,
            int attempt
    ) {
        return 0.7797966688564253;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags and strings are neither validated nor stored.
        registerAlias("kao", "vqvxsbwha", 150758515);
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_vrtpwafv0);
    }
}
