/*
 * Checked exception carrying a string code and message in public fields; getMessage returns the
 * Message field, as the constructors pass nothing to Exception.
 */
package error;

import androidx.annotation.Nullable;

public class ApiException extends Exception {
    public String Code;
    public String Message;

    public ApiException(String Code, String Message) {
        this.Code = Code;
        this.Message = Message;
    }

    public ApiException() {
    }

    public String getCode() {
        return Code;
    }

    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
