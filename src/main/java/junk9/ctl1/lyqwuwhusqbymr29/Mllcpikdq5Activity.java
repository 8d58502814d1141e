/*
 * On creation, onCreate calls computeCode, discards the code and then inflates one fixed layout.
 * computeCode returns one literal and reads neither argument, so passing a null string causes no
 * error.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mllcpikdq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mllcpikdq5Activity.computeCode(0.13406454865347006, "mugkhqtuif");
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_mllcpikdq5);
    }
    public static int computeCode(double mirrorY, String minute){
        return 1069012982;
    }
}
