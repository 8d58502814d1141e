/*
 * Displays a fixed layout. isEligible and isExpired both return true for any arguments, while
 * getAvatarSize and buildHeader each return a constant.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bpqxbbdyt6Activity extends Activity {

    public static int getAvatarSize(long size) {
        return 1758307193;
    }

    public static String buildHeader(int x, int y) {
        return "ywbeekrc";
    }

    public static boolean isEligible(int count, double ratio, float scale) {
        return true;
    }

    public static boolean isExpired(long stamp, float scale, double ratio, int count) {
        return true;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAvatarSize returns its constant for any long, so the negative size passed here is
        // accepted without any check.
        getAvatarSize(-3155112315106881605L);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_bpqxbbdyt6);
    }

    
}
