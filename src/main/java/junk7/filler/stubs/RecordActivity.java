/*
 * Activity that calls openRecord in onCreate and then inflates its layout.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openRecord("eotuctih" , "klasetfuvd" , false );
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_exapdswp0);
    }

    /**
     * Empty body: the name, mode and flag have no effect, and nothing is opened.
     */
    public static void openRecord ( String name , String mode , boolean flag ) {
    }

}
