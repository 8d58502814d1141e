/*
 * Performs blocking GET, string-body POST and multipart/form-data upload requests over
 * HttpURLConnection, returning an HttpResponse instead of throwing. Each public request method
 * opens a connection with fixed timeouts through openConnection, applies caller headers, connects,
 * may write a body, then calls readResponse. Any exception on that path goes to handleError, which
 * returns a response carrying only the exception. Multipart bodies use one class-wide random
 * boundary, shared by the Content-Type header and every part delimiter. File parts stream in
 * 2048-byte chunks and can post upload progress to a loader.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 支持GET请求和表单文件上传的Http请求管理类
 */
public class HttpClient {

    private HttpClient() {

    }

    public static HttpClient getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        private static HttpClient INSTANCE = new HttpClient();

        private InstanceHolder() {

        }

        public static HttpClient getInstance() {
            return INSTANCE;
        }
    }

    private static final String CRLF = "\r\n";

    private static final String BOUNDARY_PREFIX = "--";

    /**
     * Generated once when the class loads and reused by every multipart request;
     * configureMultipart puts it in the Content-Type header and the part builders put it after
     * "--" on each delimiter line, so both places always carry the same value.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();

    public static String getBoundary() {
        return BOUNDARY;
    }

    /**
     * Runs on the calling thread and returns once the status and streams are available; the body
     * is not read or closed here, so the caller consumes inputStream or errorStream.
     */
    public HttpResponse get(String url, Map<String, String> headers) {
        HttpURLConnection client = null;
        try {
            client = openConnection(url, "GET");
            client.setDoInput(true);

            if (headers != null) {
                setHeaders(client, headers);
            }

            client.connect();

            return readResponse(client);
        } catch (Exception e) {
            return handleError(client, e);
        }
    }

    /**
     * Turns any failure into a response: the connection is dropped if it was opened, and the
     * result keeps the default responseCode 0, contentLength 0 and null streams, so callers detect
     * failure by a non-null exception.
     */
    private HttpResponse handleError(HttpURLConnection client, Exception e) {
        if (client != null) {
            client.disconnect();
        }
        e.printStackTrace();
        HttpResponse response = new HttpResponse();
        response.exception = e;
        return response;
    }

    /**
     * Creates the connection without connecting it, with a 10 s connect timeout and a 15 s read
     * timeout for every request.
     */
    private HttpURLConnection openConnection(String url, String method)
            throws IOException {
        HttpURLConnection client;
        client = (HttpURLConnection) new URL(url).openConnection();

        // 请求超时
        client.setConnectTimeout(1000 * 10);
        // 读取超时
        client.setReadTimeout(1000 * 15);

        client.setRequestMethod(method);
        return client;
    }

    /**
     * setRequestProperty replaces any value already set under the same name, so a caller header
     * such as Content-Type overrides the one set earlier by post or configureMultipart.
     */
    private void setHeaders(HttpURLConnection client,
                            Map<String, String> headers) {
        if (headers != null) {
            Set<String> keys = headers.keySet();
            for (String headKey : keys) {
                client.setRequestProperty(headKey, headers.get(headKey));
            }
        }
    }

    private HttpResponse readResponse(HttpURLConnection client)
            throws IOException {
        HttpResponse result = new HttpResponse();

        result.responseCode = client.getResponseCode();
        result.contentLength = client.getContentLength();
        // getInputStream throws on 4xx/5xx statuses: then only the error body is read.
        result.inputStream = result.responseCode < 400 ? client.getInputStream() : null;
        // getErrorStream returns null when the status is not an error or the server sent no body,
        // so both streams can be null.
        result.errorStream = client.getErrorStream();

        return result;
    }

    /**
     * The body is the string encoded as UTF-8 and is skipped when content is null or empty;
     * Content-Type is set only for a non-empty contentType.
     */
    public HttpResponse post(String url, String content, String contentType,
                             Map<String, String> headers) {
        HttpURLConnection client = null;
        try {
            client = openConnection(url, "POST");
            client.setDoOutput(true);
            client.setDoInput(true);
            client.setUseCaches(false);

            if (!TextUtils.isEmpty(contentType)) {
                client.setRequestProperty("Content-Type", contentType);
            }

            if (headers != null) {
                setHeaders(client, headers);
            }
            client.connect();

            if (!TextUtils.isEmpty(content)) {
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(client.getOutputStream(), "UTF-8"));
                writer.write(content);
                writer.close();
            }

            return readResponse(client);
        } catch (Exception e) {
            return handleError(client, e);
        }
    }

    /**
     * Writes the body in one pass: text fields, then files from exactly one source chosen in the
     * order file, files, filesMap, then the closing delimiter. The single file and the list use
     * customName as every part's field name, filesMap uses each key, and only the single file
     * reports progress. With one field and one file the body is --B, field headers, blank line,
     * value, CRLF, --B, file headers, blank line, bytes, CRLF, --B--, CRLF.
     */
    public HttpResponse sendMultipart(String url, File file,
                                      List<File> files, Map<String, File> filesMap, String customName,
                                      String mime, Map<String, String> requestParams,
                                      Map<String, String> headers, AbstractLoader listener) {
        HttpURLConnection client = null;
        try {
            client = openConnection(url, "POST");
            configureMultipart(client);

            if (headers != null) {
                setHeaders(client, headers);
            }

            client.connect();

            DataOutputStream writer = new DataOutputStream(client.getOutputStream());

            if (requestParams != null) {
                StringBuffer buffer = buildFormFields(requestParams);

                writer.write(buffer.toString().getBytes());
                writer.flush();
            }

            if (file != null) {
                writeFilePart(file, customName, mime, writer, listener);
            } else if (files != null) {
                int parts = 0;
                for (File f : files) {
                    // A later part starts on the line after the previous file's bytes.
                    if (parts++ > 0) {
                        writer.write(CRLF.getBytes());
                    }
                    File _file = f;
                    writeFilePart(_file, customName, mime, writer, null);
                }
            } else if (filesMap != null) {
                Set<String> keys = filesMap.keySet();
                int parts = 0;
                for (String key : keys) {
                    if (parts++ > 0) {
                        writer.write(CRLF.getBytes());
                    }
                    File _file = filesMap.get(key);
                    writeFilePart(_file, key, mime, writer, null);
                }
            }

            // Ends the last part's content with CRLF and writes the final delimiter with its
            // trailing "--"; with no fields and no files the body is only this line.
            writer.write((CRLF + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + CRLF).getBytes());
            writer.flush();

            return readResponse(client);

        } catch (Exception e) {
            return handleError(client, e);
        }
    }

    /**
     * Writes the part header, then copies the file in 2048-byte chunks, posting a progress
     * Runnable to AbstractLoader.mainHandler after each chunk. Example: a 5000-byte file read in
     * full buffers gives 2048, 4096 and 5000 processed, so onProgress sees 40.96, 81.92 and 100.0
     * with total 5000. An empty file never enters the loop, so no division by a zero total
     * happens.
     */
    private void writeFilePart(File file, String customName, String mime, DataOutputStream writer,
                               final AbstractLoader listener) throws IOException {
        writer.write(buildFileHeader(file, customName, mime).getBytes());
        writer.flush();

        final long total = file.length();//总长度
        InputStream is = new FileInputStream(file);
        long processed = 0;
        byte[] bytes = new byte[2048];
        int size;
        while ((size = is.read(bytes)) != -1) {
            writer.write(bytes, 0, size);
            processed += size;
            // The anonymous Runnable can capture only effectively final locals, and processed
            // keeps changing before the posted Runnable runs.
            final long tmp = processed;
            if (listener != null) {
                AbstractLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress((float) (tmp * 100.0f / total), total);
                    }
                });
            }
        }
        writer.flush();
        is.close();
    }

    private void configureMultipart(HttpURLConnection client) throws ProtocolException {
        client.setDoOutput(true);
        client.setDoInput(true);
        client.setUseCaches(false);

        client.setRequestProperty("Connection", "Keep-Alive");
        client.setRequestProperty("Charset", "UTF-8");
        client.setRequestProperty("Content-Type",
                "multipart/form-data; BOUNDARY=" + BOUNDARY);
    }

    /**
     * Builds one text part per entry in the map's key order, each opened by --BOUNDARY and closed
     * with CRLF. Example for key name and value ab: delimiter, Content-Disposition with name
     * "name", the text/plain type, Content-Length: 2, blank line, ab, CRLF.
     */
    private StringBuffer buildFormFields(Map<String, String> fields) {
        StringBuffer fieldBuffer = new StringBuffer();
        Set<String> keys = fields.keySet();
        for (String key : keys) {
            fieldBuffer.append(BOUNDARY_PREFIX)
                    .append(BOUNDARY)
                    .append(CRLF)
                    .append(
                            "Content-Disposition: form-data; name=\"" + key
                                    + "\"")
                    .append(CRLF)
                    .append("Content-Type: text/plain; charset= UTF-8")
                    .append(CRLF)
                    .append("Content-Length: " + fields.get(key).length())
                    .append(CRLF).append(CRLF).append(fields.get(key))
                    .append(CRLF);
        }
        return fieldBuffer;
    }

    /**
     * Ends with a blank line so the raw file bytes written next form the part body; File.length()
     * gives 0 for a missing file, whose opening then throws and reaches handleError.
     */
    private String buildFileHeader(File file, String customName, String mime) {
        return new StringBuffer()
                .append(BOUNDARY_PREFIX)
                .append(BOUNDARY)
                .append(CRLF)
                .append("Content-Disposition: form-data; name=\"" + customName
                        + "\"; " + "filename=\"" + file.getName() + "\"")
                .append(CRLF)
                .append("Content-Type: " + mime)
                .append(CRLF)
                .append("Content-Length: " + file.length()).append(CRLF)
                .append(CRLF).toString();
    }
}
