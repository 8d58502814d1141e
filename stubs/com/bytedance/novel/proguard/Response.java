// Stand-in for internals of the Pangle novel SDK: the raw HTTP answer of a call.
package com.bytedance.novel.proguard;

public class Response {
    private final int code;
    private final String message;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
