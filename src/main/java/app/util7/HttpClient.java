/*
 * Sends HTTP POST requests over HttpURLConnection and returns the response body as a single
 * string. postForm calls postWithCharset, which picks the charset and calls postWithToken; that
 * method appends the token to the URL and calls post. postSigned builds its own request with
 * signature headers supplied by the caller. Both senders write the body, then read every response
 * line and join the lines with no separator. Exceptions from connecting, writing or reading
 * propagate to the caller. The default-named helpers return fixed literals and read none of their
 * arguments.
 */
package app.util7;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * HttpURLConnection - http请求帮助类
 */
public class HttpClient {

    private static final String KEY = "xitryfwstb1";

    /**
     * 发送请求
     *
     * @param url 请求地址
     * @param contentType 内容类型
     * @param data 请求参数
     * @param charset 编码格式
     * @return 返回结果
     * @throws Exception
     */

    public static String post(String url, String contentType,
                              String data, String charset) throws Exception{
        URL requestUrl = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) requestUrl.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", contentType);
        urlConnection.setRequestProperty("Connection", "Keep-Alive"); //维持长连接
        // Both connecting and each read are limited to 30 000 ms.
        urlConnection.setReadTimeout(30*1000);
        urlConnection.setConnectTimeout(30*1000);
        urlConnection.setUseCaches(false);

        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);

        // The body is encoded with the given charset; a null data value throws
        // NullPointerException.
        DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
        out.write(data.getBytes(charset));
        out.flush();
        out.close();

        urlConnection.connect();

        // Every response header is printed to standard error, including the status line, which
        // HttpURLConnection lists under a null key.
        Map<String, List<String>> map=urlConnection.getHeaderFields();

        //分析返回结果
        Iterator<String> iterator=map.keySet().iterator();
        while(iterator.hasNext()){
            String key=iterator.next();
            System.err.println(key+"--->"+map.get(key));
        }

        // getInputStream throws IOException for 4xx and 5xx status codes, so the caller gets an
        // exception instead of the error body.
        BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),charset));
        String lines = "";
        // Lines are joined without separators; for example, a body of "a\nb" comes back as "ab".
        for (String line = br.readLine(); line != null; line = br.readLine()) {
            lines = lines + line;
        }
        br.close();


        // The joined result is also printed to standard error.
        System.err.println("result:" + lines);

        return lines;
    }

    /**
     * 发送请求
     *
     * @param url 请求地址
     * @param tk 获取的令牌
     * @param contentType 内容类型
     * @param data 请求参数
     * @return 返回结果
     * @throws Exception
     */

    public static String postWithCharset(String url, String tk, String contentType, String data) throws Exception{
        // UTF-8 is the default, and the string "nlp" anywhere in the URL switches to GBK; for
        // example, ".../rpc/nlp/x" is both sent and read as GBK.
        String charset = "UTF-8";
        if (url.contains("nlp")) {
            charset = "GBK";
        }
        return postWithToken(url, tk, contentType, data, charset);
    }

    /**
     * 发送表单请求
     *
     * @param url  请求地址
     * @param tk   获取的令牌
     * @param data 请求参数
     * @return 返回结果
     * @throws Exception
     */
    public static String postForm(String url, String tk, String data) throws Exception {
        // The content type is fixed to form-urlencoded, and data is sent exactly as given, so the
        // caller must already have encoded it.
        return postWithCharset(url, tk, "application/x-www-form-urlencoded", data);
    }


    /**
     * 发送请求
     *
     * @param url 请求地址
     * @param tk 获取的令牌
     * @param contentType 内容类型
     * @param data 请求参数
     * @return 返回结果
     * @throws Exception
     */

    public static String postWithToken(String url, String tk, String contentType,
                                       String data, String charset) throws Exception{
        url = url + "?access_token=" + tk;
        return post(url, contentType, data, charset);
    }

    /**
     * Sends reqJson over HTTPS to the root path of host. The signature, action, region, version
     * and timestamp are passed as headers exactly as given; this method computes no signature
     * itself.
     */
    public static String postSigned(String host, String reqJson, String charset, String action, String region, String version, String tmp, String sign)
            throws Exception {
        URL requestUrl = new URL("https://" + host);
        HttpURLConnection urlConnection = (HttpURLConnection) requestUrl.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Authorization", sign);
        urlConnection.setRequestProperty("Host", host);
        urlConnection.setRequestProperty("X-TC-Action", action);
        urlConnection.setRequestProperty("X-TC-Region", region);
        urlConnection.setRequestProperty("X-TC-Version", version);
        urlConnection.setRequestProperty("X-TC-Timestamp", tmp);
        urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        urlConnection.setRequestProperty("Connection", "Keep-Alive"); //维持长连接
        urlConnection.setReadTimeout(30*1000);
        urlConnection.setConnectTimeout(30*1000);
        urlConnection.setUseCaches(false);

        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);

        DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
        // The body is always encoded as UTF-8 to match the Content-Type header, while charset only
        // controls how the response is decoded.
        out.write(reqJson.getBytes("UTF-8"));
        out.flush();
        out.close();

        urlConnection.connect();

        Map map = urlConnection.getHeaderFields();

        //分析返回结果
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            String val = "key--->" + map.get(key);
        }
        // As in post, response lines are joined without separators, and an error status throws
        // instead of returning a body.
        BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), charset));
        String lines = "";
        for (String line = br.readLine(); line != null; line = br.readLine()) {
            lines = lines + line;
        }
        br.close();
        return lines;
    }

    /**
     * These default-named methods ignore their parameters and always return the same literal.
     */
    public static double defaultRatio(long value, float factor, boolean first, boolean second) {
        return 0.8531974739631576;
    }

    public static long defaultId(boolean first, boolean second, String text, int value) {
        return 7895889046518605882L;
    }

    public static double defaultWeight(float factor, boolean flag, int value, double amount) {
        return 0.34373739761638444;
    }

    public static float defaultScale(String text, double first, boolean flag, double second) {
        return 0.75690174F;
    }

}
