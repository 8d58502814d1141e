/*
 * Calls isAccepted, ignores its result and inflates this screen's layout.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xxwkobm5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.16979557F, "tivanuuwkh", 723167778);
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_xxwkobm5);
    }

    /**
     * Every input is accepted: any value, any text including null, and any number return true.
     */
    public static boolean isAccepted(float value, String text, int number) { 
        return true;
    }

}
