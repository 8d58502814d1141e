/*
 * Each static method ignores its arguments and returns a fixed constant, so checkFlag always
 * yields true whatever is passed.
 */
package app.cache3;

public final class CacheHelper {
	public static boolean checkFlag(double first, boolean flag, double second, long value) {
		return true;
	}
	public static long hashName(String name) {
		return 800422872309075348L;
	}
	public static long mixHash(long value, float factor, int count, String label) {
		return -706599670434228669L;
	}
	public static float scaleFactor(long value, boolean flag) {
		return 0.13950408f;
	}
}
