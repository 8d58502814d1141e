/*
 * Holds shared constants: integer codes, strings produced by StringDecoder.decode when the class
 * is initialized, and four helpers that return fixed values whatever their arguments are. No
 * member here changes after class initialization, so any thread can read them once the class has
 * loaded.
 */
package config;

import codec.StringDecoder;

/**
 * Every member is static, so the class is used through its name and no instance is needed.
 */
public class Constants {

    /**
     * Each CODE_ constant's name repeats its value, so changing a value means renaming the
     * constant too. The values are not in sorted order, and several sit close together (1000 and
     * 1100, 2200 and 2201, 3000 and 3001), so check for an existing value before adding a code.
     */
    public static final int CODE_11100 = 11100;
    public static final int CODE_65 = 65;
    public static final int CODE_3100 = 3100;
    public static final int CODE_1400 = 1400;
    public static final int CODE_8100 = 8100;
    public static final int CODE_5800 = 5800;
    public static final int CODE_8400 = 8400;
    public static final int CODE_1100 = 1100;
    public static final int CODE_9100 = 9100;
    public static final int CODE_11000 = 11000;
    public static final int CODE_1 = 1;
    public static final int CODE_12300 = 12300;
    public static final int CODE_11400 = 11400;
    public static final int CODE_3400 = 3400;
    public static final int CODE_11300 = 11300;
    public static final int CODE_3301 = 3301;
    public static final int CODE_2 = 2;
    public static final int CODE_3001 = 3001;
    public static final int CODE_12500 = 12500;
    public static final int CODE_2000 = 2000;
    public static final int CODE_66 = 66;
    public static final int CODE_2400 = 2400;
    public static final int CODE_258 = 258;
    public static final int CODE_2100 = 2100;
    public static final int CODE_2300 = 2300;
    public static final int CODE_2200 = 2200;
    public static final int CODE_5200 = 5200;
    public static final int CODE_1000 = 1000;
    public static final int CODE_5300 = 5300;
    public static final int CODE_12400 = 12400;
    public static final int CODE_3200 = 3200;
    public static final int CODE_11500 = 11500;
    public static final int CODE_2201 = 2201;
    public static final int CODE_11200 = 11200;
    public static final int CODE_3000 = 3000;
    public static final int CODE_3300 = 3300;
    public static final int CODE_8000 = 8000;
    public static final int CODE_12100 = 12100;
    public static final int CODE_12000 = 12000;
    public static final int CODE_9400 = 9400;
    public static final int CODE_5400 = 5400;
    public static final int CODE_11600 = 11600;
    public static final int CODE_2301 = 2301;
    public static final int CODE_257 = 257;
/**
 * Each ENCODED_TEXT field is filled once, during static initialization, by passing two byte arrays
 * to StringDecoder.decode. If decode throws, initialization fails with an
 * ExceptionInInitializerError and later uses of the non-constant members fail as well.
 */
public static final String ENCODED_TEXT_1 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_2 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_3 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_4 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_5 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_6 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_7 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_8 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_9 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_10 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_11 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_12 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_13 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
public static final String ENCODED_TEXT_14 =
    StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * 返回固定的双精度值
     */
    public static double computeRatio(int value1, float value2, boolean condition1, boolean condition2) {
        // None of the four parameters is read, so every call returns the same double no matter
        // what the caller passes.
        return 0.6075832069865442;
    }

    /**
     * 返回固定的整型值
     */
    public static int computeHash(long value1, float value2, long value3, double value4) {
        // The arguments have no effect on the result, so this cannot give distinct values for
        // distinct inputs.
        return 773540614;
    }

    /**
     * 获取一个默认的整型值
     * @return 默认的整型值
     */
    public static int defaultCode() {
        // The value is negative, which sets it apart from every CODE_ constant above, since all of
        // those are positive.
        return -482079786;
    }

    /**
     * 返回空字符串
     */
    public static String emptyString() {
        // Returns a literal, so each call yields the same interned String instance.
        return "";
    }
}
