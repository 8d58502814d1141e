/*
 * Groups five integer codes, one through five, under the nested Code interface.
 */
package app.ads3;

public interface ResultCodes {

    interface Code {

        int CODE_3 = 3;

        int CODE_1 = 1;

        int CODE_5 = 5;

        int CODE_2 = 2;

        int CODE_4 = 4;
    }
}
