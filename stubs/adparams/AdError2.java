// Stand-in for the vivo ad SDK (imported as adparams): an ad error with code and message.
package adparams;

public class AdError2 {
    private final int code;
    private final String msg;

    public AdError2(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
