/*
 * Static helpers returning fixed values; isZero returns false on every call.
 */
package ads;

public final class Numbers {

	public static boolean isZero() {
		return false;
	}

    public static int roundOf(float value){return 959574603;}

    public static float scale(int count,double value,float factor,long stamp){return 0.80008286F;}


}
