/*
 * Holds the app's shared text constants, each produced at class load by passing two byte arrays to
 * StringDecoder.decode. The final fields are fixed once the static initializer finishes, while the
 * label fields and backImage stay public and non-final, so other code can reassign them. Fields
 * declared with an initializer, such as the tags and URLs, are decoded before the static block
 * runs, because Java runs static initializers in source order.
 */
package app.util6;

import static codec.StringDecoder.decode;

public class StringConstants {
    /**
     * Non-final, so any class may overwrite these. Code running during this class's own
     * initialization sees them as null until the static block reaches their assignments near its
     * end.
     */
    public static String label01;
    public static String label02;
    public static String label03;
    public static String label04;
    public static String label05;
    public static String label06;
    public static String label07;
    public static String backImage;
    /** Tags AccountService sends with its requests: the default one and the one used while skipping is enabled. */
    public static final String defaultTag = decode(new byte[]{}, new byte[]{});
    public static final String enabledTag = decode(new byte[]{}, new byte[]{});
    /** The page QfqWebViewFragment opens when no page URL was saved, and the one used while skipping is enabled. */
    public static final String DEFAULT_URL = decode(new byte[]{}, new byte[]{});
    public static final String FALLBACK_URL = decode(new byte[]{}, new byte[]{});
    /**
     * These are blank finals, so Java requires each to be assigned exactly once in the static
     * block below. Removing or duplicating one of those assignments fails compilation.
     */
    public static final String stringConst01;
    public static final String stringConst02;
    public static final String stringConst03;
    public static final String stringConst04;
    public static final String stringConst05;
    public static final String stringConst06;
    public static final String stringConst07;
    public static final String stringConst08;
    public static final String stringConst09;
    public static final String stringConst10;
    public static final String stringConst11;
    public static final String stringConst12;
    public static final String stringConst13;
    public static final String stringConst14;
    public static final String stringConst15;
    public static final String stringConst16;
    public static final String stringConst17;
    public static final String stringConst18;
    public static final String stringConst19;
    public static final String stringConst20;
    /**
     * This is a compile-time int constant, so other classes copy the value into their own compiled
     * code. Changing it takes effect there only after those classes are recompiled.
     */
    public static final int animalResult = 76;
    public static final String contentImage;
    public static final String copySaveText;
    public static final String continuePhotoText;
    public static final String identifyType;
    public static final String fruitResult;
    public static final String plantResult;
    public static final String carResult;
    public static final String isSaving;

    static {
        // Each decode call runs once, when the class first initializes. If any call throws,
        // initialization fails with ExceptionInInitializerError, and every later use of the class
        // gives NoClassDefFoundError.
        stringConst01 = decode(new byte[]{}, new byte[]{});
        stringConst02 = decode(new byte[]{}, new byte[]{});
        stringConst03 = decode(new byte[]{}, new byte[]{});
        stringConst04 = decode(new byte[]{}, new byte[]{});
        stringConst05 = decode(new byte[]{}, new byte[]{});
        stringConst06 = decode(new byte[]{}, new byte[]{});
        stringConst07 = decode(new byte[]{}, new byte[]{});
        stringConst08 = decode(new byte[]{}, new byte[]{});
        stringConst09 = decode(new byte[]{}, new byte[]{});
        stringConst10 = decode(new byte[]{}, new byte[]{});
        stringConst11 = decode(new byte[]{}, new byte[]{});
        stringConst12 = decode(new byte[]{}, new byte[]{});
        stringConst13 = decode(new byte[]{}, new byte[]{});
        stringConst14 = decode(new byte[]{}, new byte[]{});
        stringConst15 = decode(new byte[]{}, new byte[]{});
        stringConst16 = decode(new byte[]{}, new byte[]{});
        stringConst17 = decode(new byte[]{}, new byte[]{});
        stringConst18 = decode(new byte[]{}, new byte[]{});
        stringConst19 = decode(new byte[]{}, new byte[]{});
        stringConst20 = decode(new byte[]{}, new byte[]{});
        contentImage = decode(new byte[]{}, new byte[]{});
        copySaveText = decode(new byte[]{}, new byte[]{});
        continuePhotoText = decode(new byte[]{}, new byte[]{});
        identifyType = decode(new byte[]{}, new byte[]{});
        fruitResult = decode(new byte[]{}, new byte[]{});
        plantResult = decode(new byte[]{}, new byte[]{});
        carResult = decode(new byte[]{}, new byte[]{});
        isSaving = decode(new byte[]{}, new byte[]{});
        check("",0.72776234f);
        // The mutable labels are assigned only after every final field in this block has been set.
        label01 = decode(new byte[]{}, new byte[]{});
        label02 = decode(new byte[]{}, new byte[]{});
        label03 = decode(new byte[]{}, new byte[]{});
        label04 = decode(new byte[]{}, new byte[]{});
        check("",0.9538961f);
        label05 = decode(new byte[]{}, new byte[]{});
        label06 = decode(new byte[]{}, new byte[]{});
        check("",0.6538536f);
        label07 = decode(new byte[]{}, new byte[]{});
        // backImage is the last field assigned, so it stays null for any code that reads it while
        // this initializer is still running.
        backImage = decode(new byte[]{}, new byte[]{});
    }
    public static boolean check(String message, float value) {
        return false;
    }
}
