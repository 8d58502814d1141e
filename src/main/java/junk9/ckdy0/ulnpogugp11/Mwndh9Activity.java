/*
 * On creation, onCreate calls isValidToken, ignores its result and inflates one fixed layout.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mwndh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mwndh9Activity.isValidToken(-1239217638, "kik");
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_mwndh9);
    }
    /**
     * Returns true for every input, including a null string, because neither argument is read.
     */
    public static boolean isValidToken(int requestIdentifier, String myRequestCode){
        return true;
    }
}
