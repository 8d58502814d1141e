package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TokenActivity extends Activity {
    public static String getToken(
            boolean refresh,
            boolean persistent,
            String scope
    ) {
        return "vmjjinc";
    }

    /**
     * The three ints and the seed are not combined, so the checksum is the same for all inputs.
     */
    public static int computeChecksum(
            int first,
            int second,
            int third,
            long seed
    ) {
        return -230132700;
    }

    public static void clearBuffer(boolean force, int size) {
        return;
    }

    public static boolean isEnabled(
            boolean fallback,
            int flags,
            double threshold
    ) {
        return true;
    }

    public static float getScale(
            float base,
            int level
    ) {
        return 0.095558584f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token string is not kept.
        getToken(false, false, "pxhswvgxe");
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_qvikk5);
    }
}
