package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dbqvdtatc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Negative width and height are accepted. pickThumbnail returns a fixed string and the result is
// discarded.
pickThumbnail(-955197538,-1401109437);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_dbqvdtatc12);
    }
    public static String pickThumbnail(int width,int height){
        return "vsuqiboc";
    }


}
