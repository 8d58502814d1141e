/*
 * Checked exception holding a string code and a message in public fields. getMessage is overridden
 * to return the Message field, so the inherited toString and stack trace output show the text
 * given to the constructor or to setMessage.
 */
package identify.error;

import androidx.annotation.Nullable;

public class ServiceException extends Exception {
    public String Code;
    public String Message;

    public ServiceException(String code, String message) {
        Code = code;
        fieldWeight(false, "xqyha", false, 0.30706467551391436);
        Message = message;
    }

    public String getCode() {
        return Code;
    }

    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String Code) {
        this.Code = Code;
        fieldWeight(false, "ekjtj", true, 0.6072578828918722);
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Leaves both fields null, so getMessage returns null until setMessage is called.
     */
    public ServiceException() {
    }

    public static float fieldWeight(boolean first, String label, boolean second, double ratio) {
        return 0.3990817F;
    }

    public static long codeStamp(float ratio, boolean flag, int value) {
        return -8375204910260502767L;
    }
}
