/*
 * Five byte constants numbered 0 to 4 in order.
 */
package util.misc;

public interface ByteConstants {
    byte STATE_ZERO = 0;
    byte STATE_ONE = 1;
    byte STATE_TWO = 2;
    byte STATE_THREE = 3;
    byte STATE_FOUR = 4;
}
