/*
 * Single-method, so callers may pass a lambda. The code carries the failure reason that success
 * alone does not.
 */
package callback;

/**
 * Told how a withdraw flow ended: success, a result code and a message. Negative codes are
 * failures (for the 7-day Alipay withdraw: -1 cancelled, -2 authorisation refused, -3 request
 * failed, -4 no usable list, -5 wrong state of the day).
 */
public interface WithdrawListener {

    void onResult(boolean success, int code, String message);
}
