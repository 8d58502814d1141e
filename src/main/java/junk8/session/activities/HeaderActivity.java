package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HeaderActivity extends Activity {
    /**
     * Returns true for any version and any strings, null included.
     */
    public static boolean isValid(
            float version,
            String name,
            String type,
            String value
    ) {
        return true;
    }

    public static String formatHeader(
            int level,
            boolean bold,
            float size,
            String text
    ) {
        return "rvqobmyef";
    }

    public static String getCaption() {
        return "abetobmtv";
    }

    public static String getFooter(
            float width,
            double ratio,
            float height
    ) {
        return "hxvoftmrsb";
    }

    public static long getTimestamp() {
        return -6848909467830729827L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The formatted text is neither kept nor shown.
        formatHeader(50888402, true, 0.25920022f, "dxcsohk");
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_ogetc6);
    }
}
