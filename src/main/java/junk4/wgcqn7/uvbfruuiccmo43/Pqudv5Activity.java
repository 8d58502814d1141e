/*
 * Calls computeRank with fixed arguments, drops the rank, then sets the layout. computeRank
 * returns one negative constant for any name and id.
 */
package junk4.wgcqn7.uvbfruuiccmo43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pqudv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(-1983243801, "comjagdd");
        setContentView(R.layout.junk4_wgcqn7_uvbfruuiccmo43_activity_pqudv5);
    }

    public static int computeRank(int name, String id) {
        return -537022568;
    }

}
