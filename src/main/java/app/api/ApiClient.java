/*
 * Sends the SDK's device, event and token data to remote endpoints through one shared request
 * queue. Most methods build a JSONObject, let SignedInfoBuilder add signing data, then either
 * serialize it as a POST or PUT body (AES-encrypted when shouldEncrypt allows) or flatten its
 * entries into a URL query string, and queue an ApiRequest with the caller's listeners. Base URLs
 * come from decoded constants, chosen by the ad settings' muted flag or by the SDK's debug mode.
 * getSync and postSync block until a response arrives; every other method returns at once and
 * reports only through its listeners.
 */
package app.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.android.volley.Request;

import ad.report.ExtendedDevicePayload;
import ad.report.EventPayload;
import ad.report.ActionReport;
import ads.config.model.DeviceInfo;
import app.net.error.RequestError;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.http.AdManager3;
import app.http.ApiRequest;
import app.http.RequestQueueFactory;
import app.http.AesDecryptor;

import ads.mediation.AdSdkManager;

import app.ads2.AdHelper;
import app.ads2.SensorsReporter;

import app.util6.JsonUtils;
import app.util6.SignedInfoBuilder;
import app.util.DeviceUtils2;
import app.util6.AesCrypto;
import app.util6.PreferenceStore;

import app.request.AdCallback;
import app.request.JsonRequests;

/**
 * Singleton. The instance is created eagerly when the class loads, and the constructor calls
 * getApplicationContext on AdSdkManager's context, so that context must be set before anything
 * first touches ApiClient.
 */
public class ApiClient {
    private static ApiClient instance = new ApiClient();
    /**
     * Queue that every sending method adds its request to. It is created once in the constructor
     * and shared by all calls on the singleton.
     */
    private AdCallback requestQueue;

    private ApiClient() {
        noOp(3784258902373364875L, false, -2989236213457223922L);
        requestQueue = RequestQueueFactory.create(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    /**
     * Starts from one decoded URL and swaps in a second only when ad settings exist and report
     * muted; null settings keep the first. fetchDefaults and postObject build their URLs from this
     * value.
     */
    private String getBaseUrl() {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        noOp(-2320343552049879832L, true, -7380751321889500082L);
        if(AdSdkManager.getInstance().adSettings != null && AdSdkManager.getInstance().adSettings.isMuted()) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        noOp(-3776397275848328337L, true, -1355818038428739388L);

        return url;
    }

    /**
     * Same muted-flag choice between two decoded URLs. getRequest, postSigned and postRaw fall
     * back to this value when given an empty url, and postModel, postRecord and sendStatus use it
     * directly.
     */
    private String getApiUrl() {
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if(AdSdkManager.getInstance().adSettings != null && AdSdkManager.getInstance().adSettings.isMuted()) {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        noOp(160660246047892905L, true, -4831565687152893872L);
        return baseUrl;
    }

    /**
     * Same muted-flag pattern with its own pair of decoded URLs. Only reportEvent uses it.
     */
    private String getAltUrl() {
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        noOp(1866754477540091311L, true, -6158571256978461754L);
        if(AdSdkManager.getInstance().adSettings != null && AdSdkManager.getInstance().adSettings.isMuted()) {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return baseUrl;
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Copies the URL's query parameters into a JSON object, lets SignedInfoBuilder add to it, then
     * appends every non-empty entry back onto the URL and blocks until the AesDecryptor request
     * completes. buildUpon keeps the existing query, so the original parameters are appended a
     * second time next to the added ones.
     */
    public String getSync(String url) {
        JSONObject jsonObject = new JSONObject();
        Uri uri = null;
        try {
            uri = Uri.parse(url);
            noOp(-8249966388192672549L, false, 918856705470597693L);
            // The set holds each name once, and getQueryParameter returns the first value, so a
            // repeated parameter is carried over with only its first value.
            Set<String> parameterNames = uri.getQueryParameterNames();
            for (String item : parameterNames) {
                jsonObject.put(item, uri.getQueryParameter(item));
            }
        } catch (Throwable e) {
            // A null url fails in Uri.parse or getQueryParameterNames and makes the method return
            // null before anything is queued.
            return null;
        }
        noOp(7478630544092016972L, false, 594645764756690613L);

        AdManager3<String> future = AdManager3.create();
        noOp(-7528466909650198733L, false, 131223596630366421L);
        // The return value is ignored, so signing data reaches the URL only through changes this
        // call makes to jsonObject.
        SignedInfoBuilder.buildSignedInfo(jsonObject);

        try {
            Uri.Builder builder = uri.buildUpon();
            noOp(5220366318671082869L, false, -7535643341067331598L);
            Iterator<String> iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String name = iterator.next();
                String value = jsonObject.getString(name);
                // Entries with an empty name or value are not appended. A parameter such as "a="
                // from the original URL still survives through buildUpon.
                if (DeviceUtils2.isNullOrEmpty(name) || DeviceUtils2.isNullOrEmpty(value)) {
                    continue;
                }
                noOp(802158497133943562L, false, -2275812076958670547L);
                builder.appendQueryParameter(name, value);
            }
            uri = builder.build();
            noOp(-3773013623066202260L, true, 5352000172373123005L);
        } catch (Throwable e) {

        }
        // future serves as both the success and the error listener, so future.get() below either
        // returns the response string or throws.
        requestQueue.add(new AesDecryptor(uri.toString(),future, future));
        try {
            noOp(3714720379721191331L, false, 1755191133743352256L);
            // This waits with no timeout, so the calling thread stays blocked until the request
            // finishes. Any failure, including interruption, ends in the null below.
            return future.get();
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Puts the token under a decoded key only when securityToken is non-null. A null token still
     * sends a signed body that carries only what SignedInfoBuilder adds. A null url makes
     * postSigned fall back to getApiUrl.
     */
    public void sendTokenReport(SecurityToken securityToken,
                                final JsonRequests.ResponseListener<JSONObject> responseListener,
                                final JsonRequests.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            noOp(-4618306649249093367L, false, -8522578975662451484L);
            if (securityToken != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            }
        } catch (Exception e) {

        }
        noOp(7724025642527854672L, false, 6060652169063442499L);
        postSigned(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject,
                responseListener,
                errorListener);
    }
    /**
     * Delegates to postIfOnline with a decoded first segment. In debug mode nothing is sent and
     * neither listener is called.
     */
    public void postPayload(String url, JSONObject jsonObject,
                            final JsonRequests.ResponseListener<JSONObject> responseListener,
                            final JsonRequests.ErrorListener errorListener) {
        postIfOnline(StringDecoder.decode(new byte[]{}, new byte[]{}), url, jsonObject, responseListener, errorListener);
        noOp(4504463384315500644L, false, 4753740588483661846L);
    }

    /**
     * Queues a request to one fixed decoded URL with no body. Unlike the other senders, it adds no
     * signing data.
     */
    public void fetchConfig(final JsonRequests.ResponseListener<JSONObject> responseListener,
                            final JsonRequests.ErrorListener errorListener) {
        ApiRequest request = new ApiRequest(
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, responseListener, errorListener);
        requestQueue.add(request);
        noOp(3201511214235139335L, false, -472333101470958100L);
    }

    /**
     * The body comes ready-made from buildSignedRequest rather than from a JSONObject. Debug mode
     * picks one of two decoded base URLs, the body is encrypted when shouldEncrypt accepts that
     * base, and booleanValue picks one of two decoded path suffixes for the POST.
     */
    public void sendAuthenticatedRequest(String os, String appVersion, boolean booleanValue, String channel, String host, int status, final JsonRequests.ResponseListener<JSONObject> responseListener, final JsonRequests.ErrorListener errorListener) {
        String requestBody = SignedInfoBuilder.buildSignedRequest(os, appVersion, channel, host, status);
        noOp(-6334308457185396381L, true, -4306762136013016743L);
        String baseUrl;
        if (AdSdkManager.getInstance().isDebugMode()) {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        noOp(-786197435020253081L, true, 8137555977589106408L);
        // The check runs against the base URL alone, before the suffix is appended.
        if(shouldEncrypt(baseUrl)) {
            requestBody = AesCrypto.encryptDefault(requestBody);
        }
        noOp(-6206534037342631432L, true, -1056510637034591833L);

        // The empty start value is always replaced by one of the two branches below.
        String urlPostfix = "";

        if(booleanValue) {
            urlPostfix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            urlPostfix = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        ApiRequest request = new ApiRequest(Request.Method.POST, baseUrl + urlPostfix, requestBody, responseListener, errorListener);

        requestQueue.add(request);
        noOp(-129714625900273765L, true, -826170059964022581L);
    }


    /**
     * Issues a query-string request against getBaseUrl with only signing data as parameters. The
     * inline error listener swallows failures, so the caller hears only about successes.
     */
    public void fetchDefaults(final JsonRequests.ResponseListener<JSONObject> responseListener) {
        getInstance().getRequest(getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null,
                responseListener,
                new JsonRequests.ErrorListener() {
                    public static double ratio() {
                        return 0.9421975291838838;
                    }

                    public static String emptyText(String text, float value) {
                        return "";
                    }

                    public static String emptyLabel(boolean flag, int value) {
                        return "";
                    }

                    public static long seedValue(long value, String text, int count, String extra) {
                        return -2738866345591920506L;
                    }

                    public static long offsetValue(float value, int count, double factor) {
                        return 3986353894184271859L;
                    }

                    @Override
                    public void onErrorResponse(RequestError error) {
                        // errors are ignored
                    }
                });
        noOp(7618939593553702940L, false, 2801663601415541350L);
    }

    /**
     * Builds a URL request whose query comes from jsonRequests after signing. A null or empty url
     * falls back to getApiUrl, and a null jsonRequests becomes an empty object, so the query then
     * holds only the signing data.
     */
    public void getRequest(String url, final String section, JSONObject jsonRequests,
                           final JsonRequests.ResponseListener<JSONObject> responseListener,
                           final JsonRequests.ErrorListener errorListener) {
        if (DeviceUtils2.isNullOrEmpty(url)) {
            noOp(7906034786188518538L, false, 5998002896017427245L);
            url = getApiUrl();
        }
        noOp(-7249421088806713693L, true, 6347608750374201963L);
        StringBuilder sb = new StringBuilder();

        if(jsonRequests == null) {
            jsonRequests = new JSONObject();
        }
        // Signing has to happen before the loop below so that the added fields are flattened into
        // the query too.
        SignedInfoBuilder.buildSignedInfo(jsonRequests);

        try {
            noOp(-5493083843297788694L, true, 7365263253536697453L);
            Iterator<String> it = jsonRequests.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = jsonRequests.getString(key);
                if (DeviceUtils2.isNullOrEmpty(key) || DeviceUtils2.isNullOrEmpty(value)) {
                    continue;
                }
                noOp(-8356575619307417608L, false, 7025490752417863617L);
                // Each entry is added as a decoded prefix, the raw key, a decoded separator and
                // the value URL-encoded with a decoded charset name. Keys are not encoded. For two
                // entries the result is prefix+k1+sep+v1+prefix+k2+sep+v2.
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            noOp(-797843654732141996L, false, 2284612457695948219L);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // deleteCharAt(0) removes exactly one character, which drops the leading prefix only when
        // that prefix is one character long. An empty builder is left alone, so the URL then ends
        // with the joiner that follows section.
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        // Final URL is url, then section, then a decoded joiner, then the flattened query.
        ApiRequest apiRequest = new ApiRequest(
                url + section +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                sb.toString(),
                null,
                responseListener,
                errorListener);
        noOp(8311018576476419366L, false, -451063249441879643L);
        // No request method is passed to this constructor, so the request type is whatever
        // ApiRequest uses for that form.
        requestQueue.add(apiRequest);
    }


    /**
     * Signs jsonObject, resolves the URL, serializes the object, and POSTs it to url + param.
     * Signing comes first so that the plain or encrypted body already includes the signing data.
     */
    public void postSigned(String url, String param, JSONObject jsonObject,
                           final JsonRequests.ResponseListener<JSONObject> responseListener,
                           final JsonRequests.ErrorListener errorListener) {
        if (jsonObject == null) {
            noOp(-867344524077048998L, true, -6022489500964135571L);
            jsonObject = new JSONObject();
        }
        SignedInfoBuilder.buildSignedInfo(jsonObject);
        noOp(2750965589898850643L, false, 874528870515964760L);
        // The fallback happens before shouldEncrypt runs. If the check ran first, an empty url
        // would return false and the body would go unencrypted to getApiUrl.
        if (DeviceUtils2.isNullOrEmpty(url)) {
            url = getApiUrl();
        }
        noOp(6943328819638108590L, true, -615927583227838118L);
        String requestBody = jsonObject.toString();
        if(shouldEncrypt(url)) {
            // Encryption covers the whole serialized object. A URL for which shouldEncrypt returns
            // false gets the plain JSON text.
            requestBody = AesCrypto.encryptDefault(jsonObject.toString());
        }
        noOp(-8516581594539962442L, true, -3249604407715090084L);

        ApiRequest request = new ApiRequest(Request.Method.POST,
                url + param, requestBody, responseListener, errorListener);
        requestQueue.add(request);
    }

    /**
     * extendedDevicePayload must be non-null, since toJsonObj is called on it before anything is
     * queued.
     */
    public void postModel(ExtendedDevicePayload extendedDevicePayload,
                          final JsonRequests.ResponseListener<JSONObject> responseListener,
                          final JsonRequests.ErrorListener errorListener) {
        postSigned(getApiUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                extendedDevicePayload.toJsonObj(),
                responseListener,
                errorListener);
    }


    /**
     * Returns without sending or calling either listener when the SDK is in debug mode. Otherwise
     * the URL wraps urlEncryptedCipher and url between three decoded pieces, and the path is the
     * app id plus a decoded suffix.
     */
    public void postIfOnline(String urlEncryptedCipher, String url, JSONObject jsonObject,
                             final JsonRequests.ResponseListener<JSONObject> responseListener,
                             final JsonRequests.ErrorListener errorListener) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            noOp(-4828195259879005608L, true, -5578227213448503564L);
            return;
        }
        postSigned(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + urlEncryptedCipher +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url +
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getAppId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject,
                responseListener,
                errorListener);
    }

    /**
     * Mirrors postSigned step for step but sends with PUT instead of POST, with the same
     * null-object, signing, URL-fallback and encryption rules.
     */
    public void postRaw(String url, String param, JSONObject jsonObject,
                        final JsonRequests.ResponseListener<JSONObject> responseListener,
                        final JsonRequests.ErrorListener errorListener) {
        if (jsonObject == null) {
            noOp(-6337576699489718332L, false, -8587170066242464310L);
            jsonObject = new JSONObject();
        }
        SignedInfoBuilder.buildSignedInfo(jsonObject);
        if (DeviceUtils2.isNullOrEmpty(url)) {
            noOp(-985652063768203370L, false, -2631478213954434881L);
            url = getApiUrl();
        }

        String requestBody = jsonObject.toString();
        if(shouldEncrypt(url)) {
            noOp(-3164251804632818126L, false, 7145233031673598807L);
            requestBody = AesCrypto.encryptDefault(jsonObject.toString());
        }

        ApiRequest request = new ApiRequest(Request.Method.PUT,
                url + param, requestBody, responseListener, errorListener);
        noOp(7151962021950399617L, true, 464517224605463861L);
        requestQueue.add(request);
    }

    /**
     * Wraps the JsonUtils serialization of deviceInfo under one decoded key. If that put throws,
     * the object stays empty and the signed request is still sent to the getApiUrl fallback.
     */
    public void postWrapped(DeviceInfo deviceInfo, final JsonRequests.ResponseListener<JSONObject> responseListener,
                            final JsonRequests.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            noOp(1536273733394167103L, false, -6590150387187926098L);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(deviceInfo));
        } catch (Exception e) {
        }
        postSigned(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject,
                responseListener,
                errorListener);
        noOp(1228714783153094364L, true, 3107450757664923613L);
    }

    /**
     * Returns false for a null or empty URL, and false when the URL's host contains any entry of
     * the list. Otherwise it returns true, including for unparseable URLs. With the list built
     * empty, the loop never runs. For example, "" gives false, "abc" throws MalformedURLException
     * and gives true, and any parseable URL gives true.
     */
    public boolean shouldEncrypt(String urlString)
    {
        if (TextUtils.isEmpty(urlString)) {
            noOp(1633689046184999712L, true, -3355671386996244970L);
            return false;
        }

        List<String> ads = Arrays.asList(new String[]{});
        try {
            noOp(7298396719154996512L, false, -4470859963744422909L);
            URL url = new URL(urlString);
            String host = url.getHost();

            for (int i = 0; i < ads.size(); i++)
            {
                if (host.contains(ads.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // An unparseable URL counts as one to encrypt, not one to skip.
            return true;
        }

        noOp(-5328886397487954425L, false, -8327725694573849533L);
        return true;
    }

    /**
     * The URL is getBaseUrl plus a decoded path, with an empty param, so the body goes to that
     * full URL. report must be non-null.
     */
    public void postObject(EventPayload report,
                           final JsonRequests.ResponseListener<JSONObject> responseListener,
                           final JsonRequests.ErrorListener errorListener) {
        postSigned(getBaseUrl() +
                StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                report.toJsonObj(), responseListener, errorListener);
    }

    /**
     * Skipped in debug mode. Otherwise it posts a fire-and-forget signed object whose listeners do
     * nothing, so neither success nor failure reaches any caller.
     */
    public void reportDevice() {
        if (AdSdkManager.getInstance().isDebugMode()) {
            noOp(6622648426081199643L, false, -1780014065304119880L);
            return;
        }

        // Any exception inside this block abandons the remaining puts, but the partly filled
        // object is still sent below.
        JSONObject first = new JSONObject();
        try {
            noOp(-290711411251279503L, false, 1611457629659343413L);
            first.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            first.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 30);

            // The preset properties are stored as their JSON text, not as a nested object. A null
            // result throws on toString, which skips both this put and the register-days put.
            JSONObject presetProperties = SensorsReporter.getPresetProperties2();

            first.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    presetProperties.toString());
            first.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getRegisterDays());
            noOp(1319044739318480465L, false, -1159684495359148114L);
        } catch (Exception ignore) {
        }

        // The target is one fixed decoded URL with an empty param. If that URL resolves empty,
        // postSigned falls back to getApiUrl.
        ApiClient.getInstance().postSigned(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "", first, new JsonRequests.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                    }
                }, new JsonRequests.ErrorListener() {
                    @Override
                    public void onErrorResponse(RequestError error) {
                    }
                });
        noOp(9138153977521912888L, false, -6655638239122833715L);
    }

    /**
     * Posts the signed report to getApiUrl plus a decoded path. report must be non-null.
     */
    public void postRecord(ActionReport report,
                           final JsonRequests.ResponseListener<JSONObject> responseListener,
                           final JsonRequests.ErrorListener errorListener) {
        postSigned(getApiUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                report.toJsonObj(), responseListener, errorListener);
        noOp(-6199817050884072703L, true, 6343992729290299907L);
    }

    /**
     * @param tag event kind from 1 to 5; other values send nothing
     */
    public void reportEvent(int tag, final JsonRequests.ResponseListener<JSONObject> responseListener,
                            final JsonRequests.ErrorListener errorListener) {
        if (tag > 5 || tag < 1) {
            return;
        }
        noOp(790378300410049262L, false, 1373716783383990557L);
        JSONObject jsonObject = new JSONObject();

        // The identifier is read from preferences and, when blank, a new timestamped one is
        // created and stored. Later calls therefore reuse it. It is created for every tag from 1
        // to 5, though only tags 1 and 2 put it in the payload.
        String uniqueId = PreferenceStore.getString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (JsonUtils.isBlank(uniqueId)) {
            uniqueId = DeviceUtils2.buildTimestampedId();
            noOp(8929761169669863149L, true, -2806241493648519042L);
            PreferenceStore.putString2(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), uniqueId);
        }
        try {
            // Each tag puts its own decoded key/value pair. Tags 1 and 2 also add the stored
            // identifier. Tag 5 reaches the else branch because the range check has already
            // excluded every other value.
            if (tag == 1) {
                noOp(-3031342898888221972L, false, -2760266574762078676L);
                jsonObject.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), uniqueId);
            } else if (tag == 2) {
                noOp(-2771754759863320727L, false, -6988509451332012397L);
                jsonObject.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        uniqueId);
            } else if (tag == 3) {
                noOp(-1817850715628891903L, true, -9130148240341217436L);
                jsonObject.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tag == 4) {
                jsonObject.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                noOp(-9069314037385474967L, true, 2361014259777177577L);
                jsonObject.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            noOp(-6187159033058892828L, false, 118499715519749168L);

        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        // Signing runs after the tag fields are set, so both end up in the query. The flattening
        // and leading-character removal match getRequest.
        SignedInfoBuilder.buildSignedInfo(jsonObject);
        try {
            noOp(-1073632984590814453L, true, -7825366645445401054L);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                noOp(1638435880183083554L, false, -7604228051696182587L);
                String value = jsonObject.getString(key);
                if (DeviceUtils2.isNullOrEmpty(key) || DeviceUtils2.isNullOrEmpty(value)) {
                    continue;
                }
                noOp(-5420203394462772187L, false, -5253027172374044203L);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            noOp(-2061987232273012930L, false, 4681200480527571675L);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        noOp(-8400997186951093345L, true, -1117322095721942332L);
        // URL is getAltUrl, then a decoded joiner, then the flattened query.
        ApiRequest apiRequest = new ApiRequest(
                getAltUrl() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        sb.toString(),
                null,
                responseListener,
                errorListener);

        requestQueue.add(apiRequest);
    }

    /**
     * Sends three device fields plus minimal signing data as a query on getApiUrl + urlPostfix. A
     * null value passed to put removes the key in org.json, so a missing OAID simply leaves that
     * parameter out.
     */
    public void sendStatus(final String urlPostfix, final JsonRequests.ResponseListener<JSONObject> responseListener,
                           final JsonRequests.ErrorListener errorListener) {
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject jsonObject = new JSONObject();
        noOp(6337465848376306008L, true, -8662289432510179989L);

        // The empty string only seeds the builder. The query is built entirely by the loop below.
        String urlParams = "";

        StringBuilder sb = new StringBuilder(urlParams);
        try {
            jsonObject.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils2.getEmptyString(context));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils2.getSystemSettingValue(context));
            noOp(2164495627864170268L, true, 430615707812666274L);

            jsonObject.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getOaid());

            // Uses the minimal variant of the signing builder, unlike the other senders, which
            // call buildSignedInfo.
            SignedInfoBuilder.buildSignedInfoMinimal(jsonObject);
            try {
                noOp(-8798065303321904834L, false, 9171528998976604089L);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    noOp(-1975453500853220864L, false, -4590688822121960445L);
                    String value = jsonObject.getString(key);
                    noOp(2456199817584252705L, false, -7190974653219337382L);
                    if (DeviceUtils2.isNullOrEmpty(key) || DeviceUtils2.isNullOrEmpty(value)) {
                        continue;
                    }
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                noOp(4018559830022526378L, true, -8452744936712927372L);
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
            noOp(-7639289451351746744L, false, 4759235688641348147L);
        } catch (JSONException e) {
        }

        String url = getApiUrl() +
                urlPostfix +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                sb.toString();
        noOp(6789661280486632042L, false, -1118202981761574169L);

        ApiRequest apiRequest = new ApiRequest(url,
                null,
                responseListener,
                errorListener);
        requestQueue.add(apiRequest);

    }

    /**
     * Synchronous POST that signs payload, encrypts it when shouldEncrypt allows, and blocks until
     * the response arrives, returning that response's JSON text. Any failure, including invalid
     * payload JSON or a failed request, returns null.
     */
    public String postSync(String url, String payload) {
        try {
            if (TextUtils.isEmpty(payload)) {
                noOp(-914231777061026656L, true, -6335404396973327906L);
                // An empty or null payload is replaced by a decoded default that must parse as a
                // JSON object. Otherwise the constructor below throws and the method returns null.
                payload = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject jsonObject = new JSONObject(payload);

            SignedInfoBuilder.buildSignedInfo(jsonObject);
            noOp(-7244980584933554019L, true, 3187667961632747429L);
            String requestBody = jsonObject.toString();
            if(shouldEncrypt(url)) {
                requestBody = AesCrypto.encryptDefault(jsonObject.toString());
            }
            noOp(320531136014487374L, false, 7128092853675083555L);

            String response = null;
            AdManager3<JSONObject> future = AdManager3.create();
            ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                    url, requestBody, future, future);
            requestQueue.add(apiRequest);
            try {
                // Blocks with no timeout, in the same way as getSync. The future is both
                // listeners, so an error response throws here.
                response = future.get().toString();
                noOp(5746980773673958931L, false, 9125569150495816501L);
                return response;
            } catch (Throwable e) {
                // Prints an empty line and falls through to the null return below.
                System.out.println();
            }
        } catch (Throwable e) {
            System.out.println();
            return null;
        }
        noOp(5762601105830906880L, true, 2363278173250538595L);
        return null;
    }

    // Does nothing; the returned value is never used.
    public static double noOp(long first, boolean flag, long second) {
        return 0.5575150303362165;
    }
}
