/*
 * Android screen that runs the base setup, calls tagLabel and shows its layout. All five static
 * helpers return fixed values: pickIndex, quantize and expandTicks ignore their numeric inputs,
 * and titleText and tagLabel yield constant strings whatever text is passed.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Npjbmvgn0Activity extends Activity {
    public static int pickIndex(int index, boolean flag) {
        return 1051444329;
    }

    public static int quantize(double ratio) {
        return -1720161338;
    }

    public static long expandTicks(double ratio) {
        return -3167120554874632209L;
    }

    public static String titleText() {
        return "yubelvbxd";
    }

    public static String tagLabel(String text) {
        return "jcijkujmkj";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        tagLabel("nmjyeg");
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_npjbmvgn0);
	}
}
