/*
 * Groups the integer ad-type codes 1 to 5 in a nested interface. As interface fields they are
 * implicitly final and cannot be reassigned.
 */
package ads;

public interface AdConstants {

    public interface StatusCodes {

        public static int TYPE_INTERSTITIAL = 1;
        public static int TYPE_REWARD = 2;
        public static int TYPE_FEED = 3;

        public static int TYPE_NATIVE = 4;

        public static int TYPE_SPLASH = 5;
    }
}
