/*
 * Integer error-code constants named after their values, 1 to 23 and 10000. CODE_21_ALT has the
 * same value as CODE_21, so a switch cannot list both as separate case labels.
 */
package base.lib;

public class ErrorCodes {

    public final static int CODE_1 = 1;
    public final static int CODE_2 = 2;
    public final static int CODE_3 = 3;
    public final static int CODE_4 = 4;
    public final static int CODE_5 = 5;
    public final static int CODE_6 = 6;
    public final static int CODE_7 =7 ;
    public final static int CODE_8 =8 ;
    public final static int CODE_9 =9 ;
    public final static int CODE_10 =10 ;
    public final static int CODE_11 =11 ;
    public final static int CODE_12 =12 ;
    public final static int CODE_13 =13 ;
    public final static int CODE_14 =14 ;
    public final static int CODE_15 =15 ;
    public final static int CODE_16 =16 ;
    public final static int CODE_17 =17 ;
    public final static int CODE_18 =18 ;
    public final static int CODE_19 =19 ;
    public final static int CODE_20 =20 ;

    public final static int CODE_21 = 21;
    public final static int CODE_22 = 22;
    public final static int CODE_23 = 23;
    public final static int CODE_21_ALT =21 ;
    public final static int CODE_10000 = 10000;

}
