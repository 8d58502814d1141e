/*
 * Activity that sets its layout and then calls publishEvent with literal arguments.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_yrfnkqe6);
        publishEvent( true , -2890011334288133509L , -475690696 , false );
    }
    /**
     * Empty body; no event goes anywhere and nothing is returned.
     */
    public static void publishEvent ( boolean first , long stamp , int count , boolean second ) {
    }

}
