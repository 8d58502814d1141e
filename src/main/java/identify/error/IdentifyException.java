/*
 * Checked exception carrying a numeric error code and a message in public fields, with bean-style
 * getters and setters. Neither constructor passes the message to Exception, so the inherited
 * getMessage returns null and the text is reachable only through error_msg or toString.
 */
package identify.error;

public class IdentifyException extends Exception {
    public int error_code;
    public String error_msg;

    public IdentifyException(int error_code, String error_msg) {
        noteError(0.6017350544329175, 0.81731266F, -1076635197, false);
        this.error_code = error_code;
        this.error_msg = error_msg;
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
        errorLabel();
    }

    /**
     * Example: code 5 and message busy print as IdentifyError{error_code=5, error_msg='busy'}.
     */
    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Leaves the code at 0 and the message null until the setters are called.
     */
    public IdentifyException() {
        checkError("gqesooraf", false, 0.34096249103471, "rhvia");
    }

    public static String errorLabel() {
        return "gxybmnpy";
    }

    public static boolean errorFlag(boolean flag) {
        return true;
    }

    public static long errorStamp() {
        return 4710521590891389388L;
    }

    public static void noteError(double ratio, float weight, int value, boolean flag) {
    }

    public static boolean checkError(String first, boolean flag, double ratio, String second) {
        return false;
    }
}
