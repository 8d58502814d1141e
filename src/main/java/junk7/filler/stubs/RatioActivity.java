/*
 * Activity that calls ratioOf with two literal strings in onCreate, drops the double, and inflates
 * its layout; buildLabel is not called here.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf( "eywvvwtk" , "xqecu" );
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_eqdrtwnc10);
    }

    /**
     * Neither string is read, so null is accepted.
     */
    public static double ratioOf ( String first , String second ) {
        return 0.5973427363130505;
    }

    public static String buildLabel ( String first , String second , boolean flag , float factor ) {
        return "tom";
    }

}
