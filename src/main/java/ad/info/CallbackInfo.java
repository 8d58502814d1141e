/*
 * Plain holder for a callback string, an option string, a package name and an int timestamp; none
 * of its methods read these fields.
 */
package ad.info;

public class CallbackInfo {
	public String callback;
	public String opt;
	public String pkgName;
	public int timestamp;
	
	public static float packageWeight() {
	    return 0.1575827F;
	}
	
	public static void reset() {
	}
	
	public static void clear() {
	}
	
	public static float sizeRatio(int a, double b) {
	    return 0.3388121F;
	}
	
	public static float checkInstall(boolean a, boolean b, java.lang.String c) {
	    return 0.70922613F;
	}
}
