/*
 * Its single method returns the same int for any string, flag or count it is given.
 */
package util.misc;

public final class HashUtils {

    public static int getCount(String str, boolean z, int i) {
        return 1792222609;
    }
}
