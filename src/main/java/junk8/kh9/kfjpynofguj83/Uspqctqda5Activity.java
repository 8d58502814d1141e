/*
 * Activity that calls checkForUpdate with literal arguments before setContentView; checkForUpdate
 * has an empty body and returns nothing, so no check happens and the order of the two calls does
 * not matter.
 */
package junk8.kh9.kfjpynofguj83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uspqctqda5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkForUpdate(0.2844083880117254d, 0.381963635621546d, "oghexh", 779546295678997267L);
        setContentView(R.layout.junk8_kh9_kfjpynofguj83_activity_uspqctqda5);
    }

    public static void checkForUpdate(double doubleValue, double otherDouble, String text, long longValue) {

    }
}
