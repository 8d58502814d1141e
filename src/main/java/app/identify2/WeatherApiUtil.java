/*
 * Two static helpers that ignore their arguments; one returns a constant.
 */
package app.identify2;

public class WeatherApiUtil {
    public static void ping(float slow) {
    }

    public static int version(int update,String active, String run,float weight) {
        return 891317429;
    }
}
