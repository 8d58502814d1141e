/*
 * Inherits all provider and file-sharing behavior from FileProvider unchanged, adding only static
 * methods that return constants.
 */
package app.core.data.network;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static long dummyLong() {
        return 8237764484544525549L;
    }

    public static String dummyStringInt(int i) {
        return "boymqijde";
    }

    public static long dummyLongArgs(long number, int count, String text, long otherNumber) {
        return 7915000505259600670L;
    }
}
