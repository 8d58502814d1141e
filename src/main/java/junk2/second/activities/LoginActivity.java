/*
 * Checks expiry before inflating its layout without using the outcome. isLoginExpired always
 * returns false, and getLoginToken returns one string literal for any expire value.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LoginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoginExpired(1311783694047032267L);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_utvcgb8);
    }

    /**
     * Any expiry, past or future, is reported as not expired.
     */
    public static boolean isLoginExpired(long expiry) {
        return false;
    }

    public static String getLoginToken(float expire) {
        return "eie";
    }
}
