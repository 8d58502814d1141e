/*
 * Calls hashName with literal values before inflating its layout. Every static method returns a
 * fixed number and reads nothing from its arguments or any field.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NameHashActivity extends Activity {

    public static float clampValue(long amount,String text,int count,float ratio){

        return 0.20965451F;

    }

    public static long nextSequence(){

        return -7639619804375205876L;

    }

    /**
     * No hashing takes place: null or empty strings give the same long as any other input.
     */
    public static long hashName(String text,int count,String otherText){

        return 4078519763462334088L;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashName("fbtkunbaaf",862390343,"noea");



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_qwmcyt6);
    }
}
