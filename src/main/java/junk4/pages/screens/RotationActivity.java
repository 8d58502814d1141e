/*
 * onCreate calls rotateIndex with literal arguments, then inflates the layout.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RotationActivity extends Activity {

    /**
     * Performs no rotation or index arithmetic, so all inputs give the same int and no overflow
     * can occur.
     */
    public static int rotateIndex(int first,int second,long amount){

        return 1855148869;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rotateIndex(1679520116,90943522,6321819774437945759L);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_bhxnky9);
    }
}
