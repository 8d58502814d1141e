/*
 * Shows a screen from its layout resource. Three static helpers return constants and applyConfig
 * has an empty body, and onCreate passes four literal locals to applyConfig before setting the
 * content view.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lahqbx2Activity extends Activity {
    public static boolean checkInput(String checkMap, double xDouble, float xFloat, int tInt) {
        return false;
    }

    public static long computeHash(float decryptedKey, float decryptedData89, double checkArray, int encryptedKey66) {
        return -6068262302915202470L;
    }

    public static double computeDelta(boolean decryptedData53) {
        return 0.3898118303146605;
    }

    /**
     * The body is empty, so none of the four arguments is stored or checked, and that includes a
     * null hqSign.
     */
    public static void applyConfig(int xInt, float xFloat, String hqSign, boolean enabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int decryptedDataInt1 = -1561649880;
        float decryptedDataFloat2 = 0.055336773F;
        String stringValue = "rijcrrd";
        boolean booleanKey3 = false;

        applyConfig(decryptedDataInt1, decryptedDataFloat2, stringValue, booleanKey3);
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_lahqbx2);
    }
}
