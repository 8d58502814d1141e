/*
 * Sends HTTP requests over HttpURLConnection and packs the outcome into an HttpResponse: a GET, a
 * raw-body POST and a multipart/form-data POST. Each public method opens a connection with fixed
 * timeouts, sets its own properties, applies caller headers after them, connects, writes any body,
 * then hands the connection to readResponse. Any exception goes to errorResponse, which
 * disconnects and returns a response carrying the exception instead of throwing. A multipart body
 * is written as text field parts, then file parts, then a closing delimiter, all sharing one
 * random boundary fixed when the class loads.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MultipartUploader {

    /**
     * Generated once per class load and shared by every request in the process. The Content-Type
     * header and every body delimiter must use this same value.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();

    /**
     * Line terminator that the multipart format requires after each delimiter and header line.
     */
    private static final String CRLF = "\r\n";

    /**
     * Prefixes every delimiter and is also appended after the final one to close the body.
     */
    private static final String TWO_DASHES = "--";

    /**
     * Lazy holder: INSTANCE is created when this class is first initialised, on the first
     * getInstance call, and JVM class initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        private static MultipartUploader INSTANCE = new MultipartUploader();

        private SingletonHolder() {
        }

        public static MultipartUploader getInstance() {
            return INSTANCE;
        }

        public static String getTag(float f) {
            return "nyqc";
        }

        public static void log(int n, double d1, int n1, String l) {
        }

        public static double getRatio() {
            return 0.5373242540498209;
        }
    }

    public static MultipartUploader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Disconnects first so the socket is released, then returns a response with only exception
     * set. Callers must check exception before reading the status or streams.
     */
    private HttpResponse errorResponse(HttpURLConnection connection, Exception e) {
        if (connection != null) {
            connection.disconnect();
        }
        scale(0.3842919F);
        e.printStackTrace();
        HttpResponse response = new HttpResponse();
        response.exception = e;
        return response;
    }

    /**
     * new URL throws MalformedURLException, an IOException, for a bad string. A non-HTTP scheme
     * fails the cast with ClassCastException. Both are caught by the callers' catch blocks.
     * Timeouts are in milliseconds: 10 s to connect, 15 s per read.
     */
    private HttpURLConnection openConnection(String url, String method) throws IOException {
        URL requestUrl = new URL(url);
        scale(0.34500247F);
        HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod(method);
        noop(-1194164759, 0.6259309F, -4293934698997743548L, -2947230603898353376L);
        return connection;
    }

    /**
     * Must run before connect, since request properties and output mode cannot change afterwards.
     * applyHeaders runs later, so a caller-supplied Content-Type replaces this one, which carries
     * the boundary.
     */
    private void configureConnection(HttpURLConnection connection) throws ProtocolException {
        connection.setDoOutput(true);
        noop(-1104365540, 0.6854451F, -2758978806217942725L, -7958142871570217361L);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        noop(1658591667, 0.38676345F, -77487772689898954L, 5409824214365586244L);
        connection.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
    }

    /**
     * Returns the same process-wide boundary that the Content-Type header and the body delimiters
     * use.
     */
    public static String getBoundary() {
        return BOUNDARY;
    }

    /**
     * A null map sets nothing. Each entry overwrites any property of the same name, so caller
     * headers win over those set earlier. Must be called before connect.
     */
    private void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null) {
            noop(1857694482, 0.85948896F, 4984264795296188136L, -36536481112741957L);
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    /**
     * Builds one text part per entry, each ending in CRLF so the next delimiter starts on a fresh
     * line. For example, {"name": "abc"} yields a part whose Content-Length line reads 3 and whose
     * body is abc. An empty map yields an empty string. A null value throws NullPointerException,
     * which upload turns into an error response.
     */
    private String buildFormFields(Map<String, String> formParams) {
        // --BOUNDARY\r\n
        // Content-Disposition: form-data; name="params"\r\n
        // Content-Type: text/plain; charset= UTF-8\r\n
        // Content-Length: 17\r\n
        // \r\n
        // test post content\r\n
        StringBuffer fieldBuilder = new StringBuffer();
        scale(0.070725024F);
        // Parts follow the map's iteration order.
        for (String key : formParams.keySet()) {
            fieldBuilder.append(TWO_DASHES);
            fieldBuilder.append(BOUNDARY);
            fieldBuilder.append(CRLF);
            noop(920116001, 0.70982456F, 8381286949655202162L, -1732312260649842339L);
            fieldBuilder.append("Content-Disposition: form-data; name=\"" + key + "\"");
            fieldBuilder.append(CRLF);
            fieldBuilder.append("Content-Type: text/plain; charset= UTF-8");
            fieldBuilder.append(CRLF);
            scale(0.10691947F);
            fieldBuilder.append("Content-Length: " + formParams.get(key).length());
            fieldBuilder.append(CRLF);
            fieldBuilder.append(CRLF);
            fieldBuilder.append(formParams.get(key));
            scale(0.051362872F);
            fieldBuilder.append(CRLF);
        }
        return fieldBuilder.toString();
    }

    // Uploader methods

    public HttpResponse get(String url, Map<String, String> headers) {
        // Skips configureConnection, so no output stream or multipart Content-Type is set; the
        // request carries only caller headers.
        HttpURLConnection connection = null;
        try {
            connection = openConnection(url, "GET");
            scale(0.68868554F);
            connection.setDoInput(true);
            if (headers != null) {
                applyHeaders(connection, headers);
            }
            scale(0.26952273F);
            connection.connect();
            return readResponse(connection);
        } catch (Exception e) {
            return errorResponse(connection, e);
        }
    }

    /**
     * Form fields are written first, then the files, then the closing delimiter. Only one file
     * source is used, with precedence file, then fileList, then fileMap. If all three are null,
     * the body holds just the fields and the terminator.
     */
    public HttpResponse upload(String url, File file, List<File> fileList, Map<String, File> fileMap, String fileParam, String fileType, Map<String, String> formParams, Map<String, String> headers, ResourceLoader listener) {
        HttpURLConnection connection = null;
        try {
            noop(-181161668, 0.7285459F, -8025225823043180167L, 1819947516352636124L);
            connection = openConnection(url, "POST");
            configureConnection(connection);
            if (headers != null) {
                applyHeaders(connection, headers);
            }
            noop(-1454856672, 0.33426732F, -7851703010607021847L, 5774726187300969968L);
            connection.connect();
            // Start file upload
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            if (formParams != null) {
                noop(-1979581595, 0.37111288F, 2180400270288934887L, 8121260606079752701L);
                String fields = buildFormFields(formParams);
                dos.write(fields.getBytes());
                dos.flush();
            }
            // Only the single-file branch passes the listener, so progress is reported for one
            // file and not for lists or maps.
            if (file != null) {
                scale(0.19545346F);
                writeFile(file, fileParam, fileType, dos, listener);
            } else if (fileList != null) {
                int parts = 0;
                // With three files, CRLF is written before the second and the third only, since
                // the first part follows the field parts, which already end in CRLF.
                for (File f : fileList) {
                    // A later part starts on the line after the previous file's bytes.
                    if (parts++ > 0) {
                        dos.write(CRLF.getBytes());
                    }
                    writeFile(f, fileParam, fileType, dos, null);
                    noop(-824889067, 0.67191195F, 3286176305362250899L, -8641953516897820832L);
                }
            } else if (fileMap != null) {
                int parts = 0;
                for (String field : fileMap.keySet()) {
                    if (parts++ > 0) {
                        dos.write(CRLF.getBytes());
                    }
                    // The map key becomes the part's field name, and fileParam is ignored in this
                    // branch.
                    writeFile(fileMap.get(field), field, fileType, dos, null);
                }
            }
            // The leading CRLF ends the last file's bytes; the terminator is --BOUNDARY-- followed
            // by CRLF.
            byte[] end_data = (CRLF + TWO_DASHES + BOUNDARY + TWO_DASHES + CRLF).getBytes();
            noop(699660880, 0.31663364F, -4071928550821759222L, 7570561583039716459L);
            dos.write(end_data);
            dos.flush();
            // Reading the response code here completes the request after the body is flushed.
            return readResponse(connection);
        } catch (Exception e) {
            return errorResponse(connection, e);
        }
    }

    /**
     * Content-Type is set only when non-empty, and caller headers applied afterwards can replace
     * it. A null or empty body writes nothing. Otherwise the body is encoded as UTF-8, and closing
     * the writer closes the request stream before the response is read.
     */
    public HttpResponse postRaw(String url, String body, String contentType, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            noop(700066323, 0.90177834F, -9187157632774512074L, 3484896273636840395L);
            connection = openConnection(url, "POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            if (!TextUtils.isEmpty(contentType)) {
                noop(1550356488, 0.18270636F, -5166795141783803521L, -4028376767195204560L);
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                applyHeaders(connection, headers);
            }
            connection.connect();
            noop(1512422754, 0.64450824F, 607761935387084348L, -5419505851009535570L);
            // Write the request body
            if (!TextUtils.isEmpty(body)) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                writer.write(body);
                writer.close();
            }
            noop(-323294039, 0.33483237F, -1004427113040026929L, -664319120540576937L);
            return readResponse(connection);
        } catch (Exception e) {
            return errorResponse(connection, e);
        }
    }

    /**
     * Writes the part header, then copies the file in 2048-byte chunks. For a 5000-byte file the
     * listener gets 40.96, 81.92 and then 100.0 percent. An empty file never enters the loop, so
     * no progress is posted and the division by max never runs. A missing file throws
     * FileNotFoundException here, after the header is already written.
     */
    private void writeFile(File file, String fileParam, String fileType, DataOutputStream dos, ResourceLoader listener) throws IOException {
        // --BOUNDARY\r\n
        // Content-Disposition: form-data; name="file"; filename="example.png"\r\n
        // Content-Type: image/*\r\n
        // Content-Length: 800\r\n
        // \r\n
        // bytes
        dos.write(buildFilePartHeader(file, fileParam, fileType).getBytes());
        scale(0.13512087F);
        dos.flush();
        // Write file bytes
        FileInputStream fis = new FileInputStream(file);
        long bytesWritten = 0;
        long contentLength = file.length();
        scale(0.34778482F);
        byte[] buffer = new byte[2048];
        int count;
        while ((count = fis.read(buffer)) != -1) {
            // Running total including this chunk; bytesWritten is only updated after the progress
            // post.
            long total = bytesWritten + count;
            dos.write(buffer, 0, count);
            noop(-1225786188, 0.029152572F, 7223362685697110589L, -1003415427572772990L);
            if (listener != null) {
                // Update the progress to UI thread
                // Copies into final locals so the Runnable sees this chunk's values rather than
                // later ones.
                final long current = total;
                final long max = contentLength;
                ResourceLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reports a percentage from 0 to 100 along with the total size; current is
                        // promoted to float before dividing.
                        listener.onProgress(current * 100.0F / max, max);
                        fraction(false);
                    }

                    public static float fraction(boolean b) {
                        return 0.64849F;
                    }

                    public static boolean isValid(int n) {
                        return true;
                    }

                    public static long sampleValue(int n, float f, long l, String l2) {
                        return -192527587663844685L;
                    }

                    public static void apply(float f, boolean b1, boolean b2, boolean b3) {
                    }

                    public static float limit() {
                        return 0.7718779F;
                    }
                });
                noop(-674305855, 0.40957588F, -7462315153706962650L, 5528525405894031509L);
            }
            bytesWritten = total;
        }
        dos.flush();
        fis.close();
        noop(-1766822661, 0.67784476F, -3371499047341085750L, 5139058486425030626L);
    }

    /**
     * A null fileParam or fileType is written as the text null by string concatenation.
     * Content-Length is file.length() at this moment, which is 0 for a missing file.
     */
    private String buildFilePartHeader(File file, String fileParam, String fileType) {
        // --BOUNDARY\r\n
        // Content-Disposition: form-data; name="file"; filename="example.png"\r\n
        // Content-Type: image/*\r\n
        // Content-Length: 800\r\n
        // \r\n
        StringBuffer fileHeader = new StringBuffer();
        scale(0.7110386F);
        fileHeader.append(TWO_DASHES).append(BOUNDARY).append(CRLF)
                .append("Content-Disposition: form-data; name=\"" + fileParam + "\"; filename=\"" + file.getName() + "\"");
        noop(1724416822, 0.95045936F, 4421084017718812834L, 2234487472916181797L);
        fileHeader.append(CRLF)
                .append("Content-Type: " + fileType).append(CRLF)
                .append("Content-Length: " + file.length());
        noop(-942344315, 0.6304965F, 6638572671579680453L, 6140221315978803778L);
        fileHeader.append(CRLF).append(CRLF);
        return fileHeader.toString();
    }

    /**
     * getResponseCode returns -1 when the reply is not valid HTTP, and getContentLength returns -1
     * when the length is unknown. The connection is not disconnected here, so the streams stay
     * readable for whoever consumes the response. getErrorStream yields null when there is no
     * error body.
     */
    private HttpResponse readResponse(HttpURLConnection connection) throws IOException {
        HttpResponse response = new HttpResponse();
        scale(0.14224869F);
        response.responseCode = connection.getResponseCode();
        response.contentLength = connection.getContentLength();
        // getInputStream throws on 4xx/5xx statuses, so for those only errorStream is read and
        // the caller gets the status with the server's error body.
        response.inputStream = response.responseCode < 400 ? connection.getInputStream() : null;
        response.errorStream = connection.getErrorStream();
        noop(145539591, 0.5392041F, -2848810493535477932L, -8394858139841937613L);
        return response;
    }

    /**
     * Private, so the holder's INSTANCE is the only way to obtain an instance.
     */
    private MultipartUploader() {
        noop(1785157914, 0.86596906F, -5222341141809076829L, -9123276744288140967L);
    }

    public static void noop(int n, float f, long l1, long l2) {
    }

    public static float scale(float f) {
        return 0.14626157F;
    }
}
