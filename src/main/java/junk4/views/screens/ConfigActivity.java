/*
 * onCreate passes literal values to applyConfig, then sets the layout. Both helpers return
 * constants and change no settings.
 */
package junk4.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ConfigActivity extends Activity {

    public static String defaultTitle(){

        return "vybyk";

    }

    /**
     * Reports false for every input, so a caller cannot tell one configuration from another.
     */
    public static boolean applyConfig(int first,int second,long amount,String text){

        return false;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(-729254858,-1828468131,8362210203262421866L,"gfbi");



        setContentView(R.layout.junk4_bv3_mvpdyo37_activity_qruvwjbdg1);
    }
}
