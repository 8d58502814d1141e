/*
 * Checked exception carrying an integer error code and message in public fields; the no-argument
 * constructor leaves them 0 and null until the setters run.
 */
package error;

public class IdentifyException extends Exception{
    public int error_code;
    public String error_msg;

    public IdentifyException(int error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public IdentifyException() {
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Code 17 with message x prints IdentifyError{error_code=17, error_msg='x'}.
     */
    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }
}
