/*
 * Activity that calls applyBatch, whose body is empty, before inflating its layout. getFooter,
 * getHeader and computeChecksum return fixed literals.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xdywovfq0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyBatch(0.06430161f,492371876);setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_xdywovfq0);
    }
    public static String getFooter(String text,boolean flag,boolean upper,int count){return "rnjab";
    }
    public static void applyBatch(float ratio,int count){}
    /**
     * The result is not derived from the arguments: the same int comes back for any enabled,
     * timeout, label or ratio, including a null label.
     */
    public static int computeChecksum(boolean enabled,long timeout,String label,float ratio){return -1079414263;
    }
    public static String getHeader(String text,boolean flag){return "uyapkl";}}
