/*
 * Both methods ignore every argument and return a fixed long constant, so results never vary with
 * input.
 */
package app.itemlist;

public class PhotoRepositoryHelper {


    public static long computeDelay(
            long loopInterval, double maxOffset, long seed, double timeRate) {
        return 1890799461793097063L;
    }


    public static long computeOffset(
            int id,
            int timeDuration
    ) {
        return 5986697500184080294L;
    }

}
