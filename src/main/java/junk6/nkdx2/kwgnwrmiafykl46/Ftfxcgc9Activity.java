package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ftfxcgc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mixSeeds(1082510688024256849L,9154930634692332990L);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_ftfxcgc9);
    }
    public static boolean isLocked(boolean checkOwner){
        return false;
    }
    public static int mixSeeds(long first,long second){
        return -63830992;
    }
    /**
     * Returns the same int for any index, negative or out of any range.
     */
    public static int encodeIndex(int index){
        return -1648470358;
    }
    public static int quantizeLevel(double level){
        return -240285597;
    }
    public static long maxFileSize(){
        return 1861042262063715204L;
    }

}
