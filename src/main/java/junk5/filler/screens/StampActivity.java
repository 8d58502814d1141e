/*
 * An Android screen whose onCreate calls stampFor before setting its content view. Its static
 * helpers keep no state, and each returns a fixed value.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         stampFor(868621184);

        setContentView(R.layout.junk5_tcbw6_xbdminjnxyg96_activity_vqeacufk5);
    }

    /**
     * matchesPattern returns true for any text, flags, case setting or tolerance, including a null
     * text, since no argument is read.
     */
    public static boolean matchesPattern(String text, int flags, boolean ignoreCase, double tolerance) {
        
        return true;
    }

    public static long stampFor(int id) {
      
         return 3882068207181085234L;
    }

  
    /**
     * hashKey's result does not depend on key, weight, factor or salt.
     */
    public static long hashKey( String key, double weight,  float factor,  int salt) {
   
         return -7420080576424114952L;
    }
}
