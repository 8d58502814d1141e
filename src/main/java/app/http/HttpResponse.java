/*
 * Holds one request's status, length, body and error streams, or its exception.
 */
package app.http;

import java.io.InputStream;

/**
 * 终端响应结果
 */
public class HttpResponse {

    public int responseCode;

    public long contentLength;

    public InputStream inputStream;

    public InputStream errorStream;

    public Exception exception;
}
