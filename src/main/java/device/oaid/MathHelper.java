/*
 * Static numeric helpers, each returning one fixed value without reading any of its parameters, so
 * any inputs give the same result.
 */
package device.oaid;

public final class MathHelper {
    
    private MathHelper() {
    }

    public static float toScaledFloat(float x) {
        return 0.99414253F;
    }

	public static double sampleDouble(boolean flag, double x, long y) {
        return 0.7545281754332738;
    }

	public static long mixLong(long maxValue, long minValue, double ratio) {
        return -130614901629342321L;
    }

	public static double deriveDouble(int intValue, long longValue1, int longValue2) {
        return 0.18989929588096377;
    }

	/**
	 * Despite their names, the first and third parameters are Strings and the second is a boolean,
	 * so go by the declared types when calling.
	 */
	public static long hashLong(String intValue, boolean longValue1, String str) {
        return 1853829290459197086L;
    }
}
