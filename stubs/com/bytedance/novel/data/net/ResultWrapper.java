// Stand-in for internals of the Pangle novel SDK: the server's answer around the data of one request.
package com.bytedance.novel.data.net;

public class ResultWrapper<T> {
    private String code;
    private String message;
    private String logId;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getLogId() {
        return logId;
    }

    public T getData() {
        return data;
    }
}
