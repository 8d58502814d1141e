/*
 * An Activity that calls createExportId with fixed arguments before setting its layout. The count,
 * size and id helpers return constants, and writeExport has an empty body.
 */
package junk7.jo4.shaemvnmuquvtd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rjcecs5Activity extends Activity {
    public static int getExportCount() {
    	return -2069319161;
    }
    /**
     * The flag is not read, so true and false give the same negative long.
     */
    public static long getExportSize(boolean flag) {
    	return -2767600296628148084L;
    }
    /**
     * Returns one fixed id no matter which value, texts or flag are passed in.
     */
    public static long createExportId(long value, String text, boolean flag, String otherText) {
    	return 2450951494293904932L;
    }
    public static void writeExport(boolean flag, int value, String text, int otherValue) {
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      createExportId(-9194992833918170320L, "phniwytfb", true, "orirheogl");
      setContentView(R.layout.junk7_jo4_shaemvnmuquvtd2_activity_rjcecs5);
    }
}
