package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rlvxfjrmx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
checkGrant(-242415595);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_rlvxfjrmx6);
    }
    public static boolean checkGrant(int code){
        return true;
    }
    /**
     * Returns true for any permission and scope, null included, and for any flags or ratio.
     */
    public static boolean isGranted(String permission,int flags, double ratio, String scope){
        return true;
    }
    public static int requestCode(){
        return -68427614;
    }

    public static int retryLimit(){
        return 1368538111;
    }

    public static boolean hasAccess(){
        return true;
    }

}
